package garvidor.companyapp.training;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.example.companyapp.training";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 18;
  public static final String VERSION_NAME = "1.3.22";
  public static final String APP_UUID = "00000000-0000-0000-0000-000000000000";
}
