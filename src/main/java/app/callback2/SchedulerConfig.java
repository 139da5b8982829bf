/*
 * Immutable holder for a clock and a config map. The constructor rejects null for either with a
 * NullPointerException that names the field.
 */
package app.callback2;

import config.ConfigKey;
import time.Clock;
import java.util.Map;

public final class SchedulerConfig extends StoreConfig {

  public final Clock clock;
  public final Map<ConfigKey, ConfigValue> values;

  public SchedulerConfig(Clock clock, Map<ConfigKey, ConfigValue> values) {
    if (clock == null) {
      throw new NullPointerException("Null clock");
    }
    this.clock = clock;
    if (values == null) {
      throw new NullPointerException("Null values");
    }
    this.values = values;
  }

  @Override
  public final Clock getClock() {
    return clock;
  }

  @Override
  public final Map<ConfigKey, ConfigValue> getValues() {
    return values;
  }

  @Override
  public final String toString() {
    return "SchedulerConfig{"
        + "clock=" + clock + ", "
        + "values=" + values
        + "}";
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Equality accepts any StoreConfig and compares it through its getters, so another StoreConfig
    // implementation with an equal clock and equal values compares equal.
    if (o instanceof StoreConfig) {
      StoreConfig that = (StoreConfig) o;
      return (this.clock.equals(that.getClock()))
           && (this.values.equals(that.getValues()));
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Multiplies by 1000003 and XORs in each field's hash in turn, letting int overflow wrap. It
    // uses only clock and values, the same fields equals compares.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= clock.hashCode();
    h$ *= 1000003;
    h$ ^= values.hashCode();
    return h$;
  }

}
