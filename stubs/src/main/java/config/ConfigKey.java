// Stand-in for DataTransport's Priority (not served here).
package config;

public enum ConfigKey {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
