// Stand-in for MPAndroidChart's CombinedData under its renamed name t6.i_2 (the same as t6.CombinedData).
package t6;

public class i_2 extends CombinedData {
}
