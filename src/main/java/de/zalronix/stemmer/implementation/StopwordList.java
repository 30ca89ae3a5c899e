package de.zalronix.stemmer.implementation;

/**
 * Simple helper to display the stopword lists a stemmer offers. The type is a StopWordLoader
 * code, so StopWordLoader.getStopWords(getType()) loads the list's words.
 */
public final class StopwordList {

  private final String name;
  private final int type;

  public StopwordList(final String name, int type) {
    this.name = name;
    this.type = type;
  }

  @Override
  public String toString() {
    return name;
  }

  public String getName() {
    return name;
  }

  public int getType() {
    return type;
  }

}
