// Stand-in for MPAndroidChart's IDataSet: the type data sets are handed out as.
package com.github.mikephil.charting.interfaces.datasets;

public interface IDataSet {
}
