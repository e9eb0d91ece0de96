package eu.alvilio.data;

public final class BuildConfig {
  public static final String clientIdInteg = "YOUR_CLIENT_ID";

  public static final String clientIdLive = "YOUR_CLIENT_ID";

  public static final String clientSecretInteg = "YOUR_CLIENT_SECRET";

  public static final String clientSecretLive = "YOUR_CLIENT_SECRET";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "xca";

  public static final String LIBRARY_PACKAGE_NAME = "eu.alvilio.data";

  public static final String TARGET_BACKEND = "PROD";

  public static final boolean DEBUG = false;

  public static final boolean suppressCrashlytics = false;
}
