/*
 * Tests StemmerUtil's ordered stem lists, the n-gram text from WordNGrammer, and SemStemmer's
 * numeric word encoding.
 */
package de.zalronix.stemmer.util;

import static org.junit.Assert.assertEquals;

import de.zalronix.stemmer.IStemmer;
import de.zalronix.stemmer.StemmerFactory;
import de.zalronix.stemmer.StemmerType;
import de.zalronix.stemmer.implementation.SemStemmer;

import java.util.Arrays;

import org.junit.Test;

public class UtilTest {

  private static final String TEXT = "Die Häuser und das Haus";

  @Test
  public void orderedList() {
    // With true, stopwords are dropped but order and repeats stay; with false, stopwords stay as
    // lowercased words between the stems.
    assertEquals(Arrays.asList("haus", "haus"),
        StemmerUtil.stemToOrderedList(TEXT, StemmerType.GERMAN_STEMMER, true));
    assertEquals(Arrays.asList("die", "haus", "und", "das", "haus"),
        StemmerUtil.stemToOrderedList(TEXT, StemmerType.GERMAN_STEMMER, false));
  }

  @Test
  public void orderedListKeepsStopwordsOfTheMultiLingualStemmer() {
    // The multilingual stemmer also keeps its stopwords when the flag is false.
    assertEquals(Arrays.asList("die", "haus", "und", "das", "haus"),
        StemmerUtil.stemToOrderedList(TEXT, StemmerType.MULTILINGUAL_STEMMER, false));
  }

  @Test
  public void wordNGrams() {
    IStemmer german = StemmerFactory.getStemmer(StemmerType.GERMAN_STEMMER);
    String text = "Die Häuser und die Kinder laufen";
    // After stopwords are removed, three stems are left (haus, kind, lauf), giving two bigrams,
    // one trigram and no 4-gram, so the 4-gram text is empty; the stems in each n-gram are joined
    // with no separator.
    assertEquals("hauskind kindlauf ", WordNGrammer.getBigramText(text, german));
    assertEquals("hauskindlauf ", WordNGrammer.getTrigramText(text, german));
    assertEquals("", WordNGrammer.getNGramText(4, text, german));
  }

  @Test
  public void phoneticCode() {
    // The encoding ignores case, so "BOB" and "bob" give the same value.
    assertEquals(17301505, SemStemmer.encodeWordToStem("BOB").intValue());
    assertEquals(17301505, SemStemmer.encodeWordToStem("bob").intValue());
    // a single letter is padded
    assertEquals(66 * 262144 + 7 * 4681, SemStemmer.encodeWordToStem("B").intValue());
    // Both null and the empty string give -1.
    assertEquals(-1, SemStemmer.encodeWordToStem(null).intValue());
    assertEquals(-1, SemStemmer.encodeWordToStem("").intValue());
  }
}
