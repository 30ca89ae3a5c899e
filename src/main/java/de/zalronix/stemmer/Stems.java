/*
 * Gathers StemFrequency entries in a hash map keyed by stem, one entry per stem, with unspecified
 * iteration order.
 */
package de.zalronix.stemmer;

import java.util.HashMap;
import java.util.Map;

/**
 * Maps each stem to its frequency.
 */
public class Stems {

  private Map<String, StemFrequency> stems;

  public Stems() {
    stems = new HashMap<String, StemFrequency>();
  }

  public boolean known(final String word) {
    return stems.containsKey(word);
  }

  public StemFrequency getFrequency(final String word) {
    return stems.get(word);
  }

  /**
   * The key is read from getStem() when adding, so an entry with an existing stem replaces the
   * earlier one.
   */
  public void addFrequency(final StemFrequency frequency) {
    stems.put(frequency.getStem(), frequency);
  }

  public Iterable<StemFrequency> frequencies() {
    return stems.values();
  }

  public Iterable<String> stems() {
    return stems.keySet();
  }
    
}
