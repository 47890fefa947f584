// Stand-in for MPAndroidChart's Description: the chart's description settings (the code only turns it off).
package s6;

public class Description extends ComponentBase {
}
