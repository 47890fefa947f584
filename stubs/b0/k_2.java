// Stand-in for androidx.core's ContextCompat under its renamed name: the real class's statics (getColor, ...).
package b0;

public class k_2 extends androidx.core.content.ContextCompat {
}
