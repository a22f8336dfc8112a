package by.lanraren.bpaycontroller;

/**
 * Stands in for the class the Android Gradle plugin generates from buildConfigField lines. The
 * client credentials are kept out of the sources; these placeholders match the ones
 * BaseNetworkDataSource encodes.
 */
public final class BuildConfig {
  public static final String CLIENT_ID = "<CLIENT_ID>";
  public static final String CLIENT_SECRET = "<CLIENT_SECRET>";
}
