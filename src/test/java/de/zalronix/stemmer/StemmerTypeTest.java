/*
 * Checks StemmerType's stemmer lists, how it treats unknown codes, and how it maps ISO language
 * codes to types.
 */
package de.zalronix.stemmer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class StemmerTypeTest {

  @Test
  public void listsOfferTheStemmers() {
    // The full list has 23 types; the language list includes DONT_TOUCH but not SEM.
    assertEquals(23, StemmerType.listStemmer().size());
    assertTrue(StemmerType.listLanguageStemmer()
        .contains(StemmerType.getInstance(StemmerType.DONT_TOUCH_STEMMER)));
    assertFalse(StemmerType.listLanguageStemmer()
        .contains(StemmerType.getInstance(StemmerType.SEM_STEMMER)));
  }

  @Test
  public void unknownCodeIsLabelledAndEqualsIgnoresTheLabel() {
    // Unlike the factory, which throws for unknown codes, getInstance builds an entry for an
    // unknown code, keeps the code and labels it "N/A".
    StemmerType unknown = StemmerType.getInstance(99);
    assertEquals(99, unknown.getType());
    assertEquals("N/A", unknown.toString());
    // "Disabled" here, "Disabled (words only)" in the list
    assertEquals(StemmerType.listStemmer().get(0), StemmerType.getInstance(StemmerType.NULL_STEMMER));
  }

  @Test
  public void isoCodes() {
    // ISO lookup ignores case; "it" and null both fall back to NULL_STEMMER, so callers never get
    // null.
    assertEquals(StemmerType.GERMAN_STEMMER, StemmerType.getInstanceForISOCode("DE").getType());
    assertEquals(StemmerType.ENGLISH_STEMMER, StemmerType.getInstanceForISOCode("en").getType());
    assertEquals(StemmerType.FRENCH_STEMMER, StemmerType.getInstanceForISOCode("Fr").getType());
    assertEquals(StemmerType.NULL_STEMMER, StemmerType.getInstanceForISOCode("it").getType());
    assertEquals(StemmerType.NULL_STEMMER, StemmerType.getInstanceForISOCode(null).getType());
  }
}
