// Stand-in for MPAndroidChart's IDataSet (renamed x6.a_2): the type data sets are handed out as.
package x6;

public interface a_2 {
}
