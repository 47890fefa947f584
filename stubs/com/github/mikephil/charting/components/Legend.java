// Stand-in for MPAndroidChart's Legend: the chart's legend settings (the code only turns it off).
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
