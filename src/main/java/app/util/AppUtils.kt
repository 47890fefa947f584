/*
 * Collects stateless helpers: mappings from small integer codes to names, keys or other integers,
 * string joining through StringBuilder, and thin wrappers over Parcel, ByteBuffer and library
 * calls. Depending on the method, the Int mappers either fall back to the string "null" for
 * unknown codes or throw NullPointerException. The builder helpers that take a StringBuilder
 * append to the caller's instance instead of a new one.
 */
package app.util

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import android.os.RemoteException
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import com.google.android.gms.dynamic.IObjectWrapper
import com.google.android.gms.internal.ads.zzcbn
import com.google.android.gms.internal.firebase_auth_api.zzxr
import com.google.android.gms.internal.measurement.zzbl
import com.google.android.gms.internal.measurement.zzh
import com.google.android.gms.measurement.internal.zzgd
import com.onesignal.h1_2
import java.nio.ByteBuffer

object AppUtils {

    /**
     * Any unmapped code, including 0, returns the four-letter string "null", not a Kotlin null.
     * outOfQuotaPolicyName, sessionEventName and triggerTypeName follow the same rule.
     */
    fun backoffPolicyName(value: Int): String = when (value) {
        1 -> "EXPONENTIAL"
        2 -> "LINEAR"
        else -> "null"
    }

    fun outOfQuotaPolicyName(value: Int): String = when (value) {
        1 -> "RUN_AS_NON_EXPEDITED_WORK_REQUEST"
        2 -> "DROP_WORK_REQUEST"
        else -> "null"
    }

    fun sessionEventName(value: Int): String = when (value) {
        1 -> "BACKGROUND"
        2 -> "END_SESSION"
        else -> "null"
    }

    fun triggerTypeName(value: Int): String = when (value) {
        1 -> "TIME_SINCE_LAST_IN_APP"
        2 -> "SESSION_TIME"
        3 -> "CUSTOM"
        4 -> "UNKNOWN"
        else -> "null"
    }

    /**
     * extras is accepted but never passed on; only the factory's one-argument create is called.
     */
    fun <T : ViewModel> createViewModel(
        factory: ViewModelProvider.Factory,
        modelClass: Class<T>,
        extras: CreationExtras
    ): T = factory.create(modelClass)

    /**
     * Unknown codes throw NullPointerException instead of falling back: 2 gives 1, while 5 throws.
     * getForegroundFlags, triggerTypeKey and getBackgroundFlags behave the same way.
     */
    fun toJobStatus(value: Int): Int = when (value) {
        1 -> 3
        2 -> 1
        3 -> 2
        else -> throw NullPointerException()
    }

    /**
     * Codes 1 and 3 give the same results here and in getBackgroundFlags; only code 2 differs, 384
     * versus 512.
     */
    fun getForegroundFlags(value: Int): Int = when (value) {
        1 -> 96
        2 -> 384
        3 -> -1
        else -> throw NullPointerException()
    }

    fun triggerTypeKey(value: Int): String = when (value) {
        1 -> "min_time_since"
        2 -> "session_time"
        3 -> "custom"
        4 -> "unknown"
        else -> throw NullPointerException()
    }

    fun getBackgroundFlags(value: Int): Int = when (value) {
        1 -> 96
        2 -> 512
        3 -> -1
        else -> throw NullPointerException()
    }

    /**
     * Integer division truncates toward zero before doubling, so (7, 2, 1) gives 3 + 3 + 1 = 7 and
     * (-7, 2, 0) gives -6. A divisor of 0 throws ArithmeticException.
     */
    fun divideAndDoubleOffset(dividend: Int, divisor: Int, offset: Int): Int {
        val result = dividend / divisor
        return result + result + offset
    }

    /**
     * The message and cause go only to the logging call; the returned RemoteException carries
     * neither.
     */
    fun logAndCreateRemoteException(message: String, cause: Throwable): RemoteException {
        zzcbn.zzh(message, cause)
        return RemoteException()
    }

    /**
     * The parcel is recycled after the binder is read, so it must not be used after this call.
     */
    fun readObjectWrapper(parcel: Parcel): IObjectWrapper {
        val binder = parcel.readStrongBinder()
        val interface_ = IObjectWrapper.Stub.asInterface(binder)
        parcel.recycle()
        return interface_
    }

    /**
     * putInt writes 4 bytes at the buffer's position in its byte order and throws
     * BufferOverflowException if fewer remain. array() returns the whole backing array, so any
     * extra capacity is passed along too.
     */
    fun wrapIntAsKeyBytes(value: Int, buffer: ByteBuffer): zzxr {
        val bytes = buffer.putInt(value).array()
        return zzxr.zza(bytes)
    }

    /**
     * The library call runs before the lookup; an out-of-range index still throws from
     * items[index].
     */
    fun getListItemChecked(
        fieldType: zzbl,
        itemTag: Int,
        items: List<*>,
        index: Int
    ): Any? {
        zzh.zzh(fieldType.name, itemTag, items)
        return items[index]
    }

    fun concatWithUri(prefix: String, uri: Uri): String =
        StringBuilder(prefix).append(uri).toString()

    fun concatWithFragment(
        prefix: String,
        fragment: Fragment,
        suffix: String
    ): String = StringBuilder(prefix)
        .append(fragment)
        .append(suffix)
        .toString()

    fun concat(first: String, second: String): String =
        StringBuilder(first).append(second).toString()

    fun concatThree(
        prefix: String,
        middle: String,
        suffix: String
    ): String = prefix + middle + suffix

    /**
     * Appends to the caller's builder and returns all of its contents: a builder holding "id="
     * with 5 and ";" returns "id=5;" and keeps that text.
     */
    fun appendLongAndString(sb: StringBuilder, longVal: Long, str: String): String {
        sb.append(longVal)
        sb.append(str)
        return sb.toString()
    }

    fun appendTwo(sb: StringBuilder, a: String, b: String): String {
        sb.append(a)
        sb.append(b)
        return sb.toString()
    }

    fun appendThree(sb: StringBuilder, a: String, b: String, c: String): String {
        sb.append(a)
        sb.append(b)
        sb.append(c)
        return sb.toString()
    }

    /**
     * Returns the builder itself, so callers can keep appending before calling toString.
     */
    fun buildIntSegment(
        part1: String,
        intValue: Int,
        part2: String
    ): StringBuilder =
        StringBuilder(part1).append(intValue).append(part2)

    fun buildLongSegment(
        part1: String,
        longValue: Long,
        part2: String
    ): StringBuilder =
        StringBuilder(part1).append(longValue).append(part2)

    fun buildTwoSegments(
        part1: String,
        part2: String,
        part3: String
    ): StringBuilder =
        StringBuilder(part1).append(part2).append(part3)

    /**
     * Joins all five parts in order.
     */
    fun buildFourSegments(
        part1: String,
        part2: String,
        part3: String,
        part4: String,
        part5: String
    ): StringBuilder =
        StringBuilder(part1).append(part2).append(part3).append(part4).append(part5)

    /**
     * Passes only for null; any non-null value throws ClassCastException. rejectNonNullHandler and
     * rejectNonNullObject apply the same check.
     */
    fun ensureNull(parcelable: Parcelable?) {
        if (parcelable != null) throw ClassCastException()
    }

    /**
     * The message reaches the logger through a chain of accessor calls on the given service.
     */
    fun logDebug(service: zzgd, message: String) {
        service.zzaA().zzd().zza(message)
    }

    fun rejectNonNullHandler(handler: h1_2?) {
        if (handler != null) throw ClassCastException()
    }

    fun rejectNonNullObject(obj: Any?) {
        if (obj != null) throw ClassCastException()
    }

    fun concatWithSuffix(prefix: String, middle: String, suffix: String): String =
        StringBuilder(prefix).append(middle).append(suffix).toString()
}
