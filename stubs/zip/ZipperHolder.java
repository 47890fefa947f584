// Stand-in for RxJava's renamed zip coordinator: holds the zipper function.
package zip;

import app.functional.ValueMapper;

public final class ZipperHolder {
    public final ValueMapper zipper;

    public ZipperHolder(ValueMapper zipper) {
        this.zipper = zipper;
    }
}
