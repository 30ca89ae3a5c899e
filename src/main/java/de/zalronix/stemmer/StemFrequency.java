package de.zalronix.stemmer;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

/**
 * Wrapps a stem and the frequency of the stem related to the text.
 * Instances are ordered by descending frequency.
 */
public class StemFrequency implements Comparable<StemFrequency>,
    Serializable {

  private static final long serialVersionUID = 3178135722299658590L;

  private String stem;

  private int offset;

  private float frequency;

  private float documentfrequency;
  
  /**
   * Kept as a float so calculateFrequency divides in floating point. getCount truncates it back to
   * an int.
   */
  private float count = 0f;
  private Set<String> originalWords;

  public void resetCount() {
    count = 0;
  }

  /**
   * increments the frequency count
   */
  public void incCount() {
    ++count;
  }

  public int getCount() {
    return (int) count;
  }

  /**
   * There is no zero check. A sum of 0 gives Infinity, or NaN when count is also 0, rather than an
   * exception. Example: count 3, sum 12 gives 0.25.
   */
  public void calculateFrequency(float sum) {
    frequency = count/sum;
  }

  /**
   * Gets the frequency for the stem in the text.
   * 
   * @return float the frequency.
   */
  public float getFrequency() {
    return this.frequency;
  }

  public void setFrequency(float freq) {
    frequency = freq;
  }

  /**
   * Returns the stem of the word. The frequency belongs to the stem and not to
   * the word.
   * 
   * @return String the stem of the words.
   */
  public String getStem() {
    return stem;
  }

  public void setStem(String word) {
    this.stem = word;
  }

  /**
   * @return the offset
   */
  public int getOffset() {
    return offset;
  }

  /**
   * @param offset
   *          the offset to set
   */
  public void setOffset(int offset) {
    this.offset = offset;
  }

  /**
   * Higher frequency sorts first. A NaN frequency makes both tests false and compares as equal to
   * everything. Unrelated stems with the same frequency also compare as 0.
   */
  public int compareTo(StemFrequency o) {
    float f = o.frequency - frequency;
    if (f < 0) {
      return -1;
    }
    if (f > 0) {
      return 1;
    }
    return 0;
  }

  /**
   * Unboxing a null Integer throws NullPointerException.
   */
  public void setCount(Integer count) {
    this.count = count;
  }

  public float getDocumentfrequency() {
    return documentfrequency;
  }

  public void setDocumentfrequency(float documentfrequency) {
    this.documentfrequency = documentfrequency;
  }

  public void addOriginalWord(String token) {
    if(originalWords==null) {
      originalWords = new HashSet<String>();
    }
    originalWords.add(token);
  }
  
  /**
   * Returns the live set once a word was added, so later additions show through it. Before that it
   * returns a fresh empty set that is not stored.
   */
  public Iterable<String> originalWords() {
    if (originalWords == null) {
      return new HashSet<String>();
    }
    return originalWords;
  }

  
}
