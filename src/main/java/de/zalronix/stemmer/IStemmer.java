package de.zalronix.stemmer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Interface of a text stemmer.
 * <p>
 * The interface also holds some lists to seperate stopwords and the like from
 * redundant code.
 */
public interface IStemmer {
  
  /**
   * Takes no arguments and returns nothing, so any stopword state it clears lives inside the
   * implementation.
   */
  void clearStopWords();

  /**
   * Returns stems for given text together with their frequency.
   * 
   * @param text words seperated by delimiters.
   * @param appendSourceWords boolean if each stem keeps the words it was made from.
   * @return Stems stems and their frequency.
   */
  Stems stem(final String text, final boolean appendSourceWords);

  /**
   * Returns the stem of a single word.
   * 
   * @param word The word to stem.
   * @return The stem.
   */
  String stem(String word);

  /**
   * removes Stop Words from the given text
   * 
   * @param text A text that has already some delimiters and the like.
   * @return String text.
   */
  String removeStopwords(String text);

  /**
   * Filters characters that are not words.
   * 
   * @param text The text to filter.
   * @return String text without non-word characters.
   */
  String filter(String text);
  
  String tokenize(final String text);
  
  void addPreStopWords(Collection<String> filterWords);
  
  /**
   * Takes an ArrayList, not any Collection like addPreStopWords, so callers holding another
   * collection type must copy it into an ArrayList first.
   */
  void setPostStopWords(ArrayList<String> filterWords);

  /**
   * The argument is another IStemmer, not a word list.
   */
  void replaceStopwords(IStemmer postStemmerForStopwords);

  List<String> getStopwords();

  void setUseAsWhitelist(boolean whitelist);

  void setPreStemmerMinWordSize(int minWordSize);

}
