package chart.highlight;

public interface Highlighter {
    /**
     * Maps a touch position in pixels to a highlight, or null when none applies.
     */
    Highlight getHighlight(float x, float y);
}
