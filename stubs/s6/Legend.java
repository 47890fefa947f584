// Stand-in for MPAndroidChart's Legend: the chart's legend settings (the code only turns it off).
package s6;

public class Legend extends ComponentBase {
}
