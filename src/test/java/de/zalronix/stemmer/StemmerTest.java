/*
 * Tests the IStemmer contract on stemmers built by the factory: stemming single words, stemming
 * whole texts with frequency counts, filtering and tokenizing, and managing stopwords through pre
 * and post lists, whitelist mode and copying lists between stemmers. The helpers build configured
 * stemmers and gather stems into sets, so assertions ignore order and duplicates.
 */
package de.zalronix.stemmer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import de.zalronix.stemmer.implementation.StopWordRemover;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;

public class StemmerTest {

  private static IStemmer german() {
    return StemmerFactory.getStemmer(StemmerType.GERMAN_STEMMER);
  }

  /**
   * Adds the words first and then sets the flag, so "haus" and "kinder" become the only words the
   * stemmer keeps.
   */
  private static IStemmer whitelist(int code) {
    IStemmer stemmer = StemmerFactory.getStemmer(code);
    stemmer.addPreStopWords(Arrays.asList("haus", "kinder"));
    stemmer.setUseAsWhitelist(true);
    return stemmer;
  }

  private static Set<String> stems(IStemmer stemmer, String text) {
    Set<String> stems = new HashSet<String>();
    // Gathering into a HashSet drops repeated stems and their order.
    for (String stem : stemmer.stem(text, false).stems()) {
      stems.add(stem);
    }
    return stems;
  }

  private static Set<String> set(String... words) {
    return new HashSet<String>(Arrays.asList(words));
  }

  @Test
  public void eachKindStemsAWord() {
    // The SEM stemmer returns its numeric code as a string; it matches
    // SemStemmer.encodeWordToStem("BOB") in UtilTest.
    assertEquals("17301505", StemmerFactory.getStemmer(StemmerType.SEM_STEMMER).stem("Bob"));
    assertEquals("87", StemmerFactory.getStemmer(StemmerType.GERMAN_PHONEM_STEMMER).stem("Häuser"));
    assertEquals("8", StemmerFactory.getStemmer(StemmerType.GERMAN_STEM_PHONEM_STEMMER).stem("Häuser"));
    IStemmer multi = StemmerFactory.getStemmer(StemmerType.MULTILINGUAL_STEMMER);
    assertEquals("haus", multi.stem("Häuser"));
    assertNull(multi.stem("the"));
    assertEquals("häuser", StemmerFactory.getStemmer(StemmerType.NULL_STEMMER).stem("Häuser"));
    assertEquals("6d02s1", StemmerFactory.getStemmer(StemmerType.NULL_DIGIT_STEMMER).stem("6D02S1"));
    assertEquals("häuser", StemmerFactory.getStemmer(StemmerType.DONT_TOUCH_STEMMER).stem("Häuser"));
    // "Die" is a stopword, so stem gives null; a token joined by underscores is returned
    // unchanged, with its case kept.
    assertNull(german().stem("Die"));
    assertEquals("aft_kp_Die", german().stem("aft_kp_Die"));
  }

  @Test
  public void phonemeCodeRules() {
    // The expected codes are fixed strings, so any change to the phoneme rules shows up here.
    IStemmer phonem = StemmerFactory.getStemmer(StemmerType.GERMAN_PHONEM_STEMMER);
    assertEquals("11", phonem.stem("Bob"));
    assertEquals("01", phonem.stem("Ebbe"));
    assertEquals("351", phonem.stem("Philipp"));
    assertEquals("4782", phonem.stem("Christ"));
    assertEquals("88", phonem.stem("Schatz"));
  }

  @Test
  public void stemTextCountsFrequencies() {
    // "die", "und" and "das" are stopwords, which leaves Häuser, Haus and laufen; haus counts 2 of
    // 3 kept words, so its frequency is 2/3, and stopwords are not known.
    Stems stems = german().stem("Die Häuser und das Haus laufen", true);
    assertFalse(stems.known("die"));
    StemFrequency haus = stems.getFrequency("haus");
    assertEquals(2, haus.getCount());
    assertEquals(2f / 3, haus.getFrequency(), 1e-6);
    Set<String> originals = new HashSet<String>();
    for (String word : haus.originalWords()) {
      originals.add(word);
    }
    assertEquals(set("Häuser", "Haus"), originals);

    List<StemFrequency> sorted = new ArrayList<StemFrequency>();
    for (StemFrequency frequency : stems.frequencies()) {
      sorted.add(frequency);
    }
    // The natural order puts haus (count 2) ahead of lauf (count 1).
    Collections.sort(sorted);
    assertEquals("haus", sorted.get(0).getStem());
    assertEquals("lauf", sorted.get(1).getStem());
  }

  @Test
  public void tokensKeptByEachKind() {
    // By default the null stemmer drops "ab" (too short), "a1b2" (contains digits) and the pieces
    // of "x-y"; the digit stemmer keeps "a1b2", and only DontTouch keeps the one-letter pieces x
    // and y.
    String text = "ab abc a1b2 x-y";
    IStemmer nullStemmer = StemmerFactory.getStemmer(StemmerType.NULL_STEMMER);
    assertEquals(set("abc"), stems(nullStemmer, text));
    nullStemmer.setPreStemmerMinWordSize(2);
    assertEquals(set("ab", "abc"), stems(nullStemmer, text));
    assertEquals(set("ab", "abc", "a1b2"),
        stems(StemmerFactory.getStemmer(StemmerType.NULL_DIGIT_STEMMER), text));
    assertEquals(set("ab", "abc", "a1b2", "x", "y"),
        stems(StemmerFactory.getStemmer(StemmerType.DONT_TOUCH_STEMMER), text));
  }

  @Test
  public void filterAndTokenize() {
    // filter puts a space after each stem and drops stopwords; tokenize keeps the original case
    // but drops punctuation, the single letter and the number.
    assertEquals("haus kind lauf ", german().filter("Die Häuser und die Kinder laufen"));
    assertEquals("Hallo Welt ", german().tokenize("Hallo, Welt! a 42"));
  }

  @Test
  public void removeStopwordsUsesTheStemmersOwnList() {
    IStemmer source = StemmerFactory.getStemmer(StemmerType.NULL_STEMMER);
    source.addPreStopWords(Arrays.asList("das"));
    // Matching ignores case ("Das" goes) and only the word is removed, so its surrounding spaces
    // and punctuation stay.
    assertEquals(" Haus,  rot.", source.removeStopwords("Das Haus, das rot."));
    // a language stemmer's bundled list is not its own list
    assertEquals("Das Haus", german().removeStopwords("Das Haus"));
    IStemmer target = StemmerFactory.getStemmer(StemmerType.NULL_STEMMER);
    // target takes source's own list, so "Das" is removed from its text as well.
    target.replaceStopwords(source);
    assertEquals(" Haus", target.removeStopwords("Das Haus"));
    // A null stopword set leaves the text unchanged, and null text gives null.
    assertEquals("Das", StopWordRemover.remove(null, "Das"));
    assertNull(StopWordRemover.remove(set("das"), null));
  }

  @Test
  public void manageStopwords() {
    IStemmer stemmer = german();
    stemmer.addPreStopWords(Arrays.asList("haus"));
    // Added pre stopwords are merged with the bundled German list, not used in its place.
    assertTrue(stemmer.getStopwords().containsAll(set("haus", "und")));
    // pre stopwords are checked against the word, post stopwords against the stem
    assertNull(stemmer.stem("Haus"));
    assertEquals("haus", stemmer.stem("Häuser"));
    stemmer.setPostStopWords(new ArrayList<String>(Arrays.asList("kind")));
    assertNull(stemmer.stem("Kinder"));
    // A post stopword still counts toward the total: "Kinder laufen" has 2 words, and lauf counts
    // 1, giving 0.5.
    assertEquals(0.5f, stemmer.stem("Kinder laufen", false).getFrequency("lauf").getFrequency(), 1e-6);

    IStemmer other = StemmerFactory.getStemmer(StemmerType.NULL_STEMMER);
    other.addPreStopWords(Arrays.asList("rot"));
    // replaceStopwords replaces the list instead of merging, so "haus" disappears and "rot" now
    // applies.
    stemmer.replaceStopwords(other);
    assertFalse(stemmer.getStopwords().contains("haus"));
    assertNull(stemmer.stem("rot"));

    // Clearing also drops the bundled list, so "die" comes back as a stem.
    stemmer.clearStopWords();
    assertTrue(stemmer.getStopwords().isEmpty());
    assertEquals("die", stemmer.stem("die"));
  }

  @Test
  public void whitelistKeepsOnlyListedWords() {
    IStemmer stemmer = whitelist(StemmerType.NULL_STEMMER);
    // The whitelist check ignores case, and filter keeps repeats in text order.
    assertEquals("haus", stemmer.stem("Haus"));
    assertNull(stemmer.stem("Garten"));
    assertEquals(set("haus", "kinder"), stems(stemmer, "Haus Kinder Garten"));
    assertEquals("haus kinder haus ", stemmer.filter("Haus Kinder Garten haus"));
  }

  @Test
  public void multiLingualWhitelistInStemText() {
    // The whitelist is checked against the word before stemming, so "Kinder" passes as "kinder"
    // and is then output as "kind".
    assertEquals(set("haus", "kind"), stems(whitelist(StemmerType.MULTILINGUAL_STEMMER), "Haus Kinder Garten"));
  }
}
