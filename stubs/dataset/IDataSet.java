// Stand-in for MPAndroidChart's IDataSet, as the highlighter sees it (package dataset).
package dataset;

public interface IDataSet {
}
