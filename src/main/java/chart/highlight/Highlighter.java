/*
 * Maps a touch point in pixels to a Highlight, or null.
 */
package chart.highlight;

import com.github.mikephil.charting.highlight.Highlight;

public interface Highlighter {
    Highlight getHighlight(float x, float y);
}
