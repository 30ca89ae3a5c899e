/*
 * Checks how StemmerFactory maps numeric and ISO codes to stemmers, which stopword lists it offers
 * for each stemmer type, and how StopWordLoader resolves list codes and file names. Each test gets
 * new objects from the factory or loader and shares no state, so the tests can run in any order.
 */
package de.zalronix.stemmer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import de.zalronix.stemmer.implementation.DontTouchStemmer;
import de.zalronix.stemmer.implementation.GermanPhonemStemmer;
import de.zalronix.stemmer.implementation.StopWordLoader;
import de.zalronix.stemmer.implementation.StopwordList;

import java.util.List;
import java.util.Set;

import org.junit.Test;

public class StemmerFactoryTest {

  @Test
  public void everyCodeMakesAStemmer() {
    // Walks every entry of listStemmer, so a type added to that list that the factory cannot build
    // fails here, and the type's label names the failing entry.
    for (StemmerType type : StemmerType.listStemmer()) {
      assertNotNull(type.toString(), StemmerFactory.getStemmer(type.getType()).stem("Kinder"));
    }
  }

  /**
   * Any RuntimeException subclass passes; code 20 is used as a code the factory does not know.
   */
  @Test(expected = RuntimeException.class)
  public void unknownCodeThrows() {
    StemmerFactory.getStemmer(20);
  }

  @Test
  public void isoCodeMakesGermanEnglishOrDontTouch() {
    // The ISO path ignores case: "DE" still gives the German stemmer, which turns "Häuser" into
    // "haus".
    assertEquals("haus", StemmerFactory.getStemmer("DE").stem("Häuser"));
    assertEquals("run", StemmerFactory.getStemmer("en").stem("running"));
    // On the factory's ISO path, "fr" gives the pass-through DontTouchStemmer and not a French
    // stemmer.
    assertTrue(StemmerFactory.getStemmer("fr") instanceof DontTouchStemmer);
  }

  @Test
  public void phonemStemmerSwapsOnlyGerman() {
    // GERMAN_STEMMER is the only code whose phoneme variant has a different class; the loop
    // compares classes because every factory call returns its own instance.
    assertTrue(StemmerFactory.getPhonemStemmer(StemmerType.GERMAN_STEMMER) instanceof GermanPhonemStemmer);
    for (StemmerType type : StemmerType.listStemmer()) {
      if (type.getType() != StemmerType.GERMAN_STEMMER) {
        assertEquals(type.toString(), StemmerFactory.getStemmer(type.getType()).getClass(),
            StemmerFactory.getPhonemStemmer(type.getType()).getClass());
      }
    }
  }

  @Test
  public void nullStemmerOffersEveryStopwordList() {
    List<StopwordList> lists = StemmerFactory.getPossibleStopwordsForStemmer(StemmerType.NULL_STEMMER);
    assertEquals(13, lists.size());
    assertEquals("no stopwords", lists.get(0).toString());
    for (StopwordList list : lists.subList(1, lists.size())) {
      assertFalse(list.getName(), StopWordLoader.getStopWords(list.getType()).isEmpty());
    }
  }

  @Test
  public void languageStemmersOfferTheirOwnList() {
    List<StopwordList> german = StemmerFactory.getPossibleStopwordsForStemmer(StemmerType.GERMAN_STEMMER);
    assertEquals(2, german.size());
    assertTrue(StopWordLoader.getStopWords(german.get(1).getType()).contains("und"));
    List<StopwordList> multi = StemmerFactory.getPossibleStopwordsForStemmer(StemmerType.MULTILINGUAL_STEMMER);
    assertTrue(StopWordLoader.getStopWords(multi.get(1).getType()).contains("the"));
    assertEquals(1, StemmerFactory.getPossibleStopwordsForStemmer(StemmerType.FINNISH_STEMMER).size());
  }

  @Test
  public void stopWordLoaderFiles() {
    // The multilingual set must hold all of the German and Italian words plus English "the" and
    // French "les", but not every Spanish word.
    Set<String> merged = StopWordLoader.getStopWords(StopWordLoader.MULTILINGUAL_STOPWORDS);
    assertTrue(merged.containsAll(StopWordLoader.getStopWords(StopWordLoader.GERMAN_STOPWORDS)));
    assertTrue(merged.containsAll(StopWordLoader.getStopWords("italian")));
    assertTrue(merged.contains("the") && merged.contains("les"));
    assertFalse(merged.containsAll(StopWordLoader.getStopWords("spanish")));
    assertEquals("turkish", StopWordLoader.getFileFor(StopWordLoader.TURKISH_STOPWORDS));
    // getFileFor expects StopWordLoader codes; given a StemmerType code such as FINNISH_STEMMER,
    // it returns null.
    assertNull(StopWordLoader.getFileFor(StemmerType.FINNISH_STEMMER));
    assertNull(StopWordLoader.getStopWords(StopWordLoader.NO_STOPWORDS));
    assertTrue(StopWordLoader.getStopWords("finnish").isEmpty());
  }
}
