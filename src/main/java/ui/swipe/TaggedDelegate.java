/*
 * Implements many unrelated callback and writer interfaces with one object, whose behaviour
 * depends on what a constructor stored in value. Each method casts value to the type it needs: a
 * File, Comparator or ZipperHolder, a SwipeDismissBehavior, an Endpoint, an ArrayDeque of
 * ByteString, a CodedOutputStream, a NavigationBar, a key/value String array or an
 * OkHttpClientStream. A method called on an instance holding another type fails with
 * ClassCastException. The kind code only chooses branches in apply, getSize and toString; the
 * other methods rely on value's type alone.
 */
package ui.swipe;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.util.LruCache;
import android.view.MenuItem;
import android.view.View;

import dismiss.SwipeDismissBehavior;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.brilaria.test.ui.SelectionListener;
import com.google.firebase.inappmessaging.internal.InstallationIdResult;
import com.google.firebase.installations.InstallationTokenResult;
import protobuf.ByteString;
import com.google.protobuf.MessageLite;
import protobuf.RopeByteString;
import protobuf.Schema;
import com.google.protobuf.CodedOutputStream;
import com.brilaria.test.ui.MainActivity;
import com.tradingcourses.learnhowtoinvest.R;

import util.BytePool;

import base.BaseFragment;

import layout.PaddingState;

import connection.ConnectionConfig;

import com.google.android.material.navigation.NavigationBarView;
import navigation.NavigationBar;

import zip.ZipperHolder;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.channels.FileChannel;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import common.Preconditions;
import common.PendingRequest;

import androidx.appcompat.view.menu.MenuBuilder;

import androidx.core.view.ViewCompat;
import compat.WindowInsetsCompat;

import events.EventSink;

import channel.ChannelSource;

import transport.OkHttpClientStream;
import transport.Endpoint;
import transport.Params;
import transport.StreamHelper;

import protocol.ProtocolKind;

import viewmodel.StringPairs;

import com.google.common.io.BaseEncoding;

import tracing.Tracer;

import dismiss.SwipeDismissCallback;

import app.functional.ValueMapper;

public final class TaggedDelegate implements ChannelSource, ConnectionConfig, SwipeDismissCallback,
        MenuBuilder.Callback, EventSink,
        ValueMapper, org.chromium.net.c_2 {

    /**
     * Holds the single object every method works on; its expected type depends on which
     * constructor ran.
     */
    public Object value;
    /**
     * Selects branches in apply, getSize and toString; each constructor sets its own code.
     */
    public int kind;

    /**
     * Creates kind 12 with an empty deque, the stack that pushBalanced builds on.
     */
    public TaggedDelegate() {
        this.kind = 12;
        value = new ArrayDeque<>();
    }

    @Override
    public FileChannel openChannel() throws FileNotFoundException {
        // Each call opens a new stream on the File held in value and returns its channel.
        return new FileInputStream((File) value).getChannel();
    }

    /**
     * Kind 19 expects a two-element array of a String and an InstallationTokenResult, and any
     * other length throws IllegalArgumentException. Kind 20 sorts the given list in place with the
     * Comparator in value and returns that same list. Every other kind applies the ZipperHolder's
     * zipper to a one-element array wrapping t, and passes the result to requireNonNull before
     * returning it.
     */
    @Override
    public Object apply(Object t) {
        switch (kind) {
            case 19:
                Object[] props = (Object[]) t;
                if (props.length != 2) {
                    throw new IllegalArgumentException("Array of size 2 expected but got "
                            + props.length);
                }
                return InstallationIdResult.create(
                        (String) props[0],
                        (InstallationTokenResult) props[1]);
            case 20:
                List list = (List) t;
                Collections.sort(list, (Comparator) value);
                return list;
        }
        Object container = ((ValueMapper) ((ZipperHolder) value).zipper).apply(new Object[] { t });
        Preconditions.requireNonNull(container, "The zipper returned a null value");
        return container;
    }

    @Override
    public boolean swipeAway(View view) {
        SwipeDismissBehavior<?> behavior = (SwipeDismissBehavior)value;
        if (behavior.canSwipeDismissView(view)) {
            int rtl = ViewCompat.getLayoutDirection(view) == ViewCompat.LAYOUT_DIRECTION_RTL ? 1 : 0;
            int swipeDirection = behavior.swipeDirection;
            // Direction 0 in RTL, or 1 in LTR, moves the view one width to the left; every other case
            // moves it one width to the right. When canSwipeDismissView rejects the view, it is left untouched and
            // false is returned.
            boolean toLeft = (swipeDirection == 0 && rtl != 0) || (swipeDirection == 1 && rtl == 0);
            int width = view.getWidth();
            view.offsetLeftAndRight(toLeft ? -width : width);
            view.setAlpha(0.0f);
            behavior.getClass();
            return true;
        }
        return false;
    }

    @Override
    public WindowInsetsCompat applyWindowInsets(View view, WindowInsetsCompat windowInsets, PaddingState initialPadding) {
        initialPadding.bottom += windowInsets.getBottom();
        int rtl = ViewCompat.getLayoutDirection(view) == ViewCompat.LAYOUT_DIRECTION_RTL ? 1 : 0;
        int left = windowInsets.getLeft();
        int right = windowInsets.getRight();
        initialPadding.left += rtl != 0 ? right : left;
        initialPadding.right += rtl == 0 ? right : left;
        ViewCompat.setPaddingRelative(view, initialPadding.left, initialPadding.top, initialPadding.right, initialPadding.bottom);
        return windowInsets;
    }

    @Override
    public int getPort() {
        Endpoint endpoint = (Endpoint)value;
        switch (ProtocolKind.toIndex(endpoint.protocol)) {
            case 0:
                return 443;
            case 1:
                return 80;
            default:
                throw new AssertionError(String.valueOf(endpoint.protocol).concat(" not handled"));
        }
    }

    public TaggedDelegate(int byteSize) {
        this.kind = 14;
        value = new BytePool(byteSize);
    }

    /**
     * The memory class is in megabytes; it is converted to bytes in long arithmetic and divided by
     * 7 before the cast to int. Example: a class of 256 gives 268435456 / 7 = 38347922 bytes. The
     * large-heap class is used only when the application's FLAG_LARGE_HEAP is set.
     */
    public TaggedDelegate(Context context) {
        this((int)((((context).getApplicationInfo().flags & ApplicationInfo.FLAG_LARGE_HEAP) != 0
                ? ((ActivityManager)context.getSystemService(Context.ACTIVITY_SERVICE))
                .getLargeMemoryClass()
                : ((ActivityManager)context.getSystemService(Context.ACTIVITY_SERVICE))
                .getMemoryClass())
                * 1024L
                * 1024L
                / 7));
    }

    /**
     * Pushes byteString onto the deque in value. When isBalanced() holds, the string goes in as one piece,
     * first merged with any pieces on top that are too short. A RopeByteString is split instead,
     * pushing left before right so byte order is kept.
     */
    public void pushBalanced(ByteString byteString) {
        if (byteString.isBalanced()) {
            int byteStringDepth = byteString.size();
            int[] minLengths = RopeByteString.minLengthByDepth;
            // A miss returns -(insertion point) - 1, which is turned into the index of the last
            // entry not above the size. For example, a result of -5 becomes index 3.
            int index = Arrays.binarySearch(minLengths, byteStringDepth);
            if (index < 0) {
                index = (-(index + 1)) - 1;
            }
            int depth = index + 1;
            int minLengthByDepth = RopeByteString.minLength(depth);
            ArrayDeque<ByteString> roots = (ArrayDeque<ByteString>)value;
            // Merging happens only when the top piece is shorter than the threshold for the next
            // depth; otherwise the string is pushed as is.
            if (!roots.isEmpty()
                    && roots.peek().size() < minLengthByDepth) {
                // Earlier pieces lie deeper in the stack, so each one popped goes on the left to
                // keep byte order.
                int minLengthOfDepth = RopeByteString.minLength(index);
                ByteString left = roots.pop();
                while (!roots.isEmpty()
                        && roots.peek().size() < minLengthOfDepth) {
                    left = new RopeByteString(
                            roots.pop(), left);
                }
                // The new bytes go on the right, after everything merged so far.
                RopeByteString partialRope = new RopeByteString(left, byteString);
                // The loop keeps absorbing earlier pieces until the top of the stack is long
                // enough for the rope's current depth, or the stack empties.
                while (!roots.isEmpty()) {
                    int binarySearch = Arrays.binarySearch(minLengths, partialRope.treeDepth);
                    if (binarySearch < 0) {
                        binarySearch = (-(binarySearch + 1)) - 1;
                    }
                    int minLengthVal = RopeByteString.minLength(binarySearch + 1);
                    if (roots.peek().size() >= minLengthVal) {
                        break;
                    }
                    ByteString prefix = roots.pop();
                    partialRope = new RopeByteString(prefix, partialRope);
                }
                roots.push(partialRope);
                return;
            }
            roots.push(byteString);
            return;
        } else if (byteString instanceof RopeByteString) {
            RopeByteString rope = (RopeByteString) byteString;
            pushBalanced(rope.left);
            pushBalanced(rope.right);
        } else {
            throw new IllegalArgumentException("Has a new type of ByteString been created? Found "
                    + byteString.getClass());
        }
    }

    public TaggedDelegate(StringPairs options) {
        // Kind 18 stores the entries as a flat array read in pairs, key at even index and value at
        // the next odd index.
        this.kind = 18;

            List<String> attributes = options.entries;
            String[] attributeArray = new String[attributes.size()];
            value = attributes.toArray(attributeArray);
    }

    public TaggedDelegate(StringPairs options, int offset) {
        this(options);
    }

    /**
     * Kind 13 needs a ByteString and kind 14 an LruCache. Every other kind needs the String array
     * and counts pairs, so an odd length drops the trailing key.
     */
    public int getSize() {
        switch (kind) {
            case 13:
                return ((ByteString) value).size();
            case 14:
                return ((LruCache)value).size();
            default:
                return ((String[])value).length / 2;
        }
    }

    /**
     * These writers need the CodedOutputStream stored by the kind 11 constructor.
     */
    public void writeBool(int fieldNumber, boolean value) throws IOException {
        ((CodedOutputStream)this.value).writeBool(fieldNumber, value);
    }

    public void writeBytes(int fieldNumber, ByteString value)
            throws IOException {
        ((CodedOutputStream)this.value).writeByteArray(fieldNumber, value.toByteArray());
    }

    /**
     * The double's raw bits are written as a fixed 64-bit field, preserving NaN payloads exactly.
     */
    public void writeDouble(int fieldNumber, double value) throws IOException {
        CodedOutputStream writer = (CodedOutputStream)this.value;
        writer.getClass();
        writer.writeFixed64(fieldNumber, Double.doubleToRawLongBits(value));
    }

    /**
     * Takes the value first and the field number second, unlike the other write methods here.
     */
    public void writeFloat(float value, int fieldNumber) throws IOException {
        CodedOutputStream writer = (CodedOutputStream)this.value;
        writer.getClass();
        writer.writeFixed32(fieldNumber, Float.floatToRawIntBits(value));
    }

    /**
     * Enum numbers are written as unsigned 32-bit varints.
     */
    public void writeEnum(int fieldNumber, int value) throws IOException {
        ((CodedOutputStream)this.value).writeUInt32(fieldNumber, value);
    }

    public void writeFixed32(int fieldNumber, int value) throws IOException {
        ((CodedOutputStream)this.value).writeFixed32(fieldNumber, value);
    }

    public void writeInt32(int fieldNumber, int value) throws IOException {
        ((CodedOutputStream)this.value).writeInt32(fieldNumber, value);
    }

    /**
     * Signed and unsigned 64-bit varints have identical bytes, so writeUInt64 serves here.
     */
    public void writeInt64(int fieldNumber, long value) throws IOException {
        ((CodedOutputStream)this.value).writeUInt64(fieldNumber, value);
    }

    /**
     * Signed and unsigned fixed 32-bit fields share the same four bytes.
     */
    public void writeSFixed32(int fieldNumber, int value) throws IOException {
        ((CodedOutputStream)this.value).writeFixed32(fieldNumber, value);
    }

    public void writeSFixed64(int fieldNumber, long value)
            throws IOException {
        ((CodedOutputStream)this.value).writeFixed64(fieldNumber, value);
    }

    /**
     * Zigzag encoding maps small magnitudes to small varints: 0 becomes 0, -1 becomes 1, 1 becomes
     * 2, and -2 becomes 3.
     */
    public void writeSInt32(int fieldNumber, int value) throws IOException {
        ((CodedOutputStream)this.value).writeUInt32(fieldNumber, value >> 31 ^ value << 1);
    }

    /**
     * Same zigzag mapping over 64 bits, using an arithmetic shift by 63 to spread the sign.
     */
    public void writeSInt64(int fieldNumber, long value) throws IOException {
        ((CodedOutputStream)this.value).writeUInt64(fieldNumber, value >> 63 ^ value << 1);
    }

    public void writeUInt32(int fieldNumber, int value) throws IOException {
        ((CodedOutputStream)this.value).writeInt32(fieldNumber, value);
    }

    public void writeUInt64(int fieldNumber, long value) throws IOException {
        ((CodedOutputStream)this.value).writeUInt64(fieldNumber, value);
    }

    /**
     * The message is written through CodedOutputStream directly, with value cast to MessageLite.
     */
    public void writeMessage(int unknownFieldNumber, Schema<Object> schema,
                             Object value) throws IOException {
        ((CodedOutputStream)this.value).writeMessage(unknownFieldNumber, (MessageLite) value);
    }

    public void writeGroup(int startFieldNumber, Schema<Object> schema,
                           Object value) throws IOException {
        CodedOutputStream writer = (CodedOutputStream)this.value;
        MessageLite message = (MessageLite) value;
        // Protobuf groups are bracketed by a start-group tag (wire type 3) and an end-group tag
        // (wire type 4) with the same field number. The body is written between them through
        // this writer.
        writer.writeTag(startFieldNumber, 3);
        schema.writeTo(message, this);
        writer.writeTag(startFieldNumber, 4);
    }

    public void writeInt64Value(int fieldNumber, long value) throws IOException {
        ((CodedOutputStream)this.value).writeUInt64(fieldNumber, value);
    }

    @Override
    public void onMenuModeChange(MenuBuilder menu) {}

    @Override
    public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
        NavigationBar holder = (NavigationBar)value;
        holder.getClass();
        NavigationBarView.OnItemSelectedListener navHandle = holder.selectedListener;
        if (navHandle != null) {
            MainActivity mainActivity = (MainActivity) ((SelectionListener)navHandle).owner;
            int item_id = item.getItemId();
            BaseFragment fragment = null;
            switch (item_id) {
                case R.id.brokers:
                    try {
                        fragment = mainActivity.getBrokersFragment();
                    } catch (Exception e) {
                        return false;
                    }
                    break;
                case R.id.settings:
                    mainActivity.showFragment(mainActivity.getSettingsFragment(), false);
                    return false;
                case R.id.studying:
                    try {
                        fragment = mainActivity.getStudyingFragment();
                    } catch (Exception e) {
                        return false;
                    }
                    break;
                case R.id.trading:
                    try {
                        Bundle bundle = new Bundle();
                        bundle.putString("ACTION", "ACTION_TRADING");
                        // The arguments go on whatever getTradingFragment returns at this point,
                        // before it is fetched again for display.
                        mainActivity.getTradingFragment().setArguments(bundle);
                        fragment = mainActivity.getTradingFragment();
                    } catch (Exception e) {
                        return false;
                    }
                    break;
                default:
                    return false;
            }
            try {
                mainActivity.showFragment(fragment, false);
            } catch (Exception ignored) {
            }
            return false;
        }
        return false;
    }

    @Override
    public String toString() {
        switch (kind) {
            case 18:
                StringBuilder stringBuilder = new StringBuilder();
                int size = getSize();
                for (int i = 0; i < size; i++) {
                    String key;
                    String[] arr = (String[])value;
                    int j = i * 2;
                    if (j >= 0 && j < arr.length) {
                        key = arr[j];
                    } else {
                        key = null;
                    }
                    stringBuilder.append(key).append(": ");
                    String value;
                    if ((j = j + 1) >= 0 && j < ((String[])this.value).length) {
                        value = ((String[])this.value)[j];
                    } else {
                        value = null;
                    }
                    stringBuilder.append(value).append("\n");
                }
                return stringBuilder.toString();
            default:
                return super.toString();
        }
    }

    public TaggedDelegate(Params params) {
        this();
    }

    public TaggedDelegate(MaterialButtonToggleGroup group) {
        // The group is stored with kind 2.
        this(group, 2);
    }

    /**
     * The path is "/" plus the method's full name. When arguments are given, the stream switches
     * to GET and the bytes go in the query as URL-safe base64. The stream is started while holding
     * the state's lock, and Tracer.end runs in finally so begin and end stay paired even when
     * starting throws.
     */
    public void sendRequest(PendingRequest request, byte[] argumentsProto) {
        Tracer.begin();
        OkHttpClientStream stream = (OkHttpClientStream)value;
        String path = "/" + stream.method.fullName;
        if (argumentsProto != null) {
            stream.useGet = true;
            path = path + "?" + BaseEncoding.base64Url().encode(argumentsProto);
        }
        try {
            synchronized (stream.state.lock) {
                StreamHelper.startStream(stream.state, request, path);
            }
        } finally {
            Tracer.end();
        }
    }

    public TaggedDelegate(CodedOutputStream writer) {
        this.kind = 11;
        value = writer;
        // The check runs after value is assigned, so a null writer still throws
        // NullPointerException with the message "output".
        if (writer == null) {
            throw new NullPointerException("output");
        }
    }

    public TaggedDelegate(Object obj, int kind) {
        this.kind = kind;
        this.value = obj;
    }

    public TaggedDelegate(Field field) {
        this.kind = 9;
        // getClass throws NullPointerException for a null field before it is stored.
        field.getClass();
        value = field;
    }

    /**
     * Changes the passed behavior in place, so every SwipeDragCallback sharing it sees these
     * settings.
     */
    public TaggedDelegate(SwipeDismissBehavior<?> behavior) {
        this.kind = 7;
        behavior.getClass();
        value = behavior;

        // Both values are clamped to [0, 1]. In SwipeDragCallback these fractions of the width
        // mark where fading starts and where the view becomes fully transparent.
        behavior.alphaStartSwipeDistance = Math.min(Math.max(0.0f, 0.1f), 1.0f);
        // With a 200 px wide view, fading starts at 20 px of drag and ends at 120 px.
        behavior.alphaEndSwipeDistance = Math.min(Math.max(0.0f, 0.6f), 1.0f);

        // Direction 0 restricts dragging to the end direction in clampViewPositionHorizontal.
        behavior.swipeDirection = 0;
    }

    public TaggedDelegate(Endpoint endpoint) {
        // Stored with kind 16; getPort reads the endpoint's protocol.
        this(endpoint, 16);
    }
}
