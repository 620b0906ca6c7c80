package com.google.ads.params;

import com.google.ads.extras.AdExtras;

import java.util.HashMap;
import java.util.Map;

/**
 * This class holds name/value parameters in a map.
 */
public class ParamsHolder implements AdExtras {

  /**
   * Internal map that holds all the name, value pairs.
   */
  private Map values;

  private boolean flagged = false;
  private boolean enabled = false;

  /**
   * Creates an instance of ParamsHolder.
   */
  public ParamsHolder() {
    reset();
  }

  /**
   * Resets the {@link ParamsHolder}. Removes all name/value pairs.
   */
  public ParamsHolder reset() {
    // A new map is assigned rather than clearing the old one, so a Map obtained earlier from
    // getValues() keeps its pairs after a reset.
    this.values = new HashMap();
    return this;
  }

  public final boolean isFlagged() {
    return flagged;
  }

  /**
   * Retrieves the Map object that is holding all the name/value pairs.
   *
   * @return the Map object that is holding all the name/value pairs
   */
  public final Map getValues() {
    // This is the live map, not a copy, so changes made through it change this holder until the
    // next reset().
    return this.values;
  }
}
