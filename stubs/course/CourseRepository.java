// Stand-in for a renamed material animation internal (course.CourseRepository): maps an animation fraction to a progress value.
package course;

public abstract class CourseRepository {
  public CourseRepository(Object unused) {}

  public abstract float mapProgress(float fraction, float progress);
}
