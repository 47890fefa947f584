// Stand-in for a renamed material animation internal (app.motion.AnimatedTarget): receives each animated value.
package app.motion;

public interface AnimatedTarget {
  void update(float value, float factor);
}
