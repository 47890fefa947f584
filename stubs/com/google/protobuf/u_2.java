// Adapter for the renamed protobuf CodedOutputStream (h1 writeBool ... y1 writeUInt64, v1 writeTag); l is the field writer that wraps it.
package com.google.protobuf;

import java.io.IOException;

public final class u_2 {
    public final CodedOutputStream out;
    public Object l;

    public u_2(CodedOutputStream out) {
        this.out = out;
    }

    public void h1(int fieldNumber, boolean value) throws IOException {
        out.writeBool(fieldNumber, value);
    }

    public void j1(int fieldNumber, protobuf.ByteString value) throws IOException {
        out.writeByteArray(fieldNumber, value.toByteArray());
    }

    public void l1(int fieldNumber, int value) throws IOException {
        out.writeFixed32(fieldNumber, value);
    }

    public void n1(int fieldNumber, long value) throws IOException {
        out.writeFixed64(fieldNumber, value);
    }

    public void p1(int fieldNumber, int value) throws IOException {
        out.writeInt32(fieldNumber, value);
    }

    public void w1(int fieldNumber, int value) throws IOException {
        out.writeUInt32(fieldNumber, value);
    }

    public void y1(int fieldNumber, long value) throws IOException {
        out.writeUInt64(fieldNumber, value);
    }

    public void r1(int fieldNumber, MessageLite value, protobuf.Schema<?> schema) throws IOException {
        out.writeMessage(fieldNumber, value);
    }

    public void v1(int fieldNumber, int wireType) throws IOException {
        out.writeTag(fieldNumber, wireType);
    }
}
