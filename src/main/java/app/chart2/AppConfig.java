package app.chart2;

import java.io.Serializable;

public final class AppConfig implements Serializable {
  public static AppConfig instance;
  public boolean enabled;
  public long timestamp;
  public boolean loaded;
  public String mode = "local";
  // Receives the airplane-mode (what 10) and connectivity (what 9) changes the app receiver reports.
  public transient android.os.Handler handler;

  public AppConfig() {
    // Throws once instance is set; this constructor never assigns instance itself.
    if (instance != null) {
      throw new RuntimeException("Use getInstance() method to get the single instance of this class.");
    }
  }
}
