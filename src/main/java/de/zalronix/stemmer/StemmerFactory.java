/*
 * Turns the integer codes from StemmerType into IStemmer instances, and into the stopword choices
 * offered for each code. getStemmer(int) and getPhonemStemmer(int) each build a new stemmer on
 * every call through a switch, and most cases wrap a Snowball language stemmer in a
 * SnowballStemmer. The two switches differ only in the German code, so a newly added code must be
 * handled in both. getPossibleStopwordsForStemmer lists the stopword options for a code, and
 * getStemmer(String) maps a two-letter language code onto one of the int codes. Nothing is cached
 * or shared between calls.
 */
package de.zalronix.stemmer;

import de.zalronix.stemmer.implementation.DontTouchStemmer;
import de.zalronix.stemmer.implementation.GermanPhonemStemmer;
import de.zalronix.stemmer.implementation.GermanStemPhonemStemmer;
import de.zalronix.stemmer.implementation.MultiLingualStemmer;
import de.zalronix.stemmer.implementation.NullDigitStemmer;
import de.zalronix.stemmer.implementation.NullStemmer;
import de.zalronix.stemmer.implementation.SemStemmer;
import de.zalronix.stemmer.implementation.SnowballStemmer;
import de.zalronix.stemmer.implementation.StopwordList;
import org.tartarus.snowball.ext.danishStemmer;
import org.tartarus.snowball.ext.dutchStemmer;
import org.tartarus.snowball.ext.englishStemmer;
import org.tartarus.snowball.ext.finnishStemmer;
import org.tartarus.snowball.ext.frenchStemmer;
import org.tartarus.snowball.ext.germanStemmer;
import org.tartarus.snowball.ext.hungarianStemmer;
import org.tartarus.snowball.ext.italianStemmer;
import org.tartarus.snowball.ext.norwegianStemmer;
import org.tartarus.snowball.ext.porterStemmer;
import org.tartarus.snowball.ext.portugueseStemmer;
import org.tartarus.snowball.ext.romanianStemmer;
import org.tartarus.snowball.ext.russianStemmer;
import org.tartarus.snowball.ext.spanishStemmer;
import org.tartarus.snowball.ext.swedishStemmer;
import org.tartarus.snowball.ext.turkishStemmer;

import java.util.LinkedList;
import java.util.List;

/**
 * Has only static methods; the private constructor keeps it from being instantiated.
 */
public final class StemmerFactory {

  private StemmerFactory() {
    // not to be instanciated
  }

  /**
   * Builds a new stemmer for one of the StemmerType int codes. For example,
   * getStemmer(StemmerType.GERMAN_STEMMER), code 7, returns new SnowballStemmer("german", new
   * germanStemmer()). Two calls with the same code give two separate objects, so settings such as
   * stopwords added to one do not reach the other.
   */
  public static IStemmer getStemmer(int stemmer) {
    IStemmer s;
    switch (stemmer) {
    case StemmerType.NULL_STEMMER: {
      s = new NullStemmer();
      break;
    }
    case StemmerType.SEM_STEMMER: {
      s = new SemStemmer();
      break;
    }
    case StemmerType.DANISH_STEMMER: {
      s = new SnowballStemmer("danish", new danishStemmer());
      break;
    }
    case StemmerType.DUTCH_STEMMER: {
      s = new SnowballStemmer("dutch", new dutchStemmer());
      break;
    }
    case StemmerType.ENGLISH_STEMMER: {
      s = new SnowballStemmer("english", new englishStemmer());
      break;
    }
    // Porter gets the same "english" name as ENGLISH_STEMMER but a different Snowball algorithm
    // object, so only the stemming rules differ between the two codes.
    case StemmerType.PORTER_STEMMER: {
      s = new SnowballStemmer("english", new porterStemmer());
      break;
    }
    case StemmerType.FINNISH_STEMMER: {
      // Finnish, Romanian and Swedish use the one-argument SnowballStemmer constructor and pass no
      // language name, unlike the other Snowball cases.
      s = new SnowballStemmer(new finnishStemmer());
      break;
    }
    case StemmerType.FRENCH_STEMMER: {
      s = new SnowballStemmer("french", new frenchStemmer());
      break;
    }
    case StemmerType.GERMAN_STEMMER: {
      s = new SnowballStemmer("german", new germanStemmer());
      break;
    }

    case StemmerType.HUNGARIAN_STEMMER: {
      s = new SnowballStemmer("hungarian",
          new hungarianStemmer());
      break;
    }
    case StemmerType.ITALIAN_STEMMER: {
      s = new SnowballStemmer("italian", new italianStemmer());
      break;
    }
    case StemmerType.NORWEGIAN_STEMMER: {
      s = new SnowballStemmer("norwegian",
          new norwegianStemmer());
      break;
    }
    case StemmerType.PORTUGUESE_STEMMER: {
      s = new SnowballStemmer("portuguese",
          new portugueseStemmer());
      break;
    }
    case StemmerType.ROMANIAN_STEMMER: {
      s = new SnowballStemmer(new romanianStemmer());
      break;
    }
    case StemmerType.RUSSIAN_STEMMER: {
      s = new SnowballStemmer("russian", new russianStemmer());
      break;
    }
    case StemmerType.SPANISH_STEMMER: {
      s = new SnowballStemmer("spanish", new spanishStemmer());
      break;
    }
    case StemmerType.SWEDISH_STEMMER: {
      s = new SnowballStemmer(new swedishStemmer());
      break;
    }
    case StemmerType.TURKISH_STEMMER: {
      s = new SnowballStemmer("turkish", new turkishStemmer());
      break;
    }
    case StemmerType.GERMAN_PHONEM_STEMMER:
      s = new GermanPhonemStemmer("german");
      break;
    case StemmerType.GERMAN_STEM_PHONEM_STEMMER:
      s = new GermanStemPhonemStemmer("german");
      break;
    case StemmerType.MULTILINGUAL_STEMMER:
      s = new MultiLingualStemmer();
      break;
    case StemmerType.DONT_TOUCH_STEMMER:
      s = new DontTouchStemmer();
      break;
    case StemmerType.NULL_DIGIT_STEMMER: {
      s = new NullDigitStemmer();
      break;
    }

    // A code that no case handles, such as 20 in the gap between 16 and 24, throws a
    // RuntimeException, so this method never returns null.
    default:
      throw new RuntimeException("Unknown stemmer " + stemmer);
    }

    return s;
  }

  /**
   * instanciates the same stemmers as getStemmer, but the German stemmer is
   * replaced by the German phonem stemmer
   */
  public static IStemmer getPhonemStemmer(int stemmer) {
    // Apart from the German code, each case builds exactly what getStemmer(int) builds, so an edit
    // to a case in one switch must be repeated in the other.
    IStemmer s;
    switch (stemmer) {
    case StemmerType.NULL_STEMMER: {
      s = new NullStemmer();
      break;
    }
    case StemmerType.SEM_STEMMER: {
      s = new SemStemmer();
      break;
    }
    case StemmerType.DANISH_STEMMER: {
      s = new SnowballStemmer("danish", new danishStemmer());
      break;
    }
    case StemmerType.DUTCH_STEMMER: {
      s = new SnowballStemmer("dutch", new dutchStemmer());
      break;
    }
    case StemmerType.ENGLISH_STEMMER: {
      s = new SnowballStemmer("english", new englishStemmer());
      break;
    }
    case StemmerType.PORTER_STEMMER: {
      s = new SnowballStemmer("english", new porterStemmer());
      break;
    }
    case StemmerType.FINNISH_STEMMER: {
      s = new SnowballStemmer(new finnishStemmer());
      break;
    }
    case StemmerType.FRENCH_STEMMER: {
      s = new SnowballStemmer("french", new frenchStemmer());
      break;
    }
    case StemmerType.GERMAN_STEMMER: {
      // After this mapping, getPhonemStemmer(7) and getPhonemStemmer(25) both return a
      // GermanPhonemStemmer("german").
      s = new GermanPhonemStemmer("german");
      break;
    }
    case StemmerType.GERMAN_PHONEM_STEMMER:
    case StemmerType.GERMAN_STEM_PHONEM_STEMMER:
    case StemmerType.MULTILINGUAL_STEMMER:
    case StemmerType.DONT_TOUCH_STEMMER:
      // These four codes delegate to getStemmer(int) and get identical results. This cannot loop,
      // because getStemmer never calls back into this method.
      s = getStemmer(stemmer);
      break;

    case StemmerType.HUNGARIAN_STEMMER: {
      s = new SnowballStemmer("hungarian",
          new hungarianStemmer());
      break;
    }
    case StemmerType.ITALIAN_STEMMER: {
      s = new SnowballStemmer("italian", new italianStemmer());
      break;
    }
    case StemmerType.NORWEGIAN_STEMMER: {
      s = new SnowballStemmer("norwegian",
          new norwegianStemmer());
      break;
    }
    case StemmerType.PORTUGUESE_STEMMER: {
      s = new SnowballStemmer("portuguese",
          new portugueseStemmer());
      break;
    }
    case StemmerType.ROMANIAN_STEMMER: {
      s = new SnowballStemmer(new romanianStemmer());
      break;
    }
    case StemmerType.RUSSIAN_STEMMER: {
      s = new SnowballStemmer("russian", new russianStemmer());
      break;
    }
    case StemmerType.SPANISH_STEMMER: {
      s = new SnowballStemmer("spanish", new spanishStemmer());
      break;
    }
    case StemmerType.SWEDISH_STEMMER: {
      s = new SnowballStemmer(new swedishStemmer());
      break;
    }
    case StemmerType.TURKISH_STEMMER: {
      s = new SnowballStemmer("turkish", new turkishStemmer());
      break;
    }
    case StemmerType.NULL_DIGIT_STEMMER: {
      s = new NullDigitStemmer();
      break;
    }

    default:
      // Unknown codes fail here just as they do in getStemmer(int).
      throw new RuntimeException("Unknown stemmer " + stemmer);
    }

    return s;
  }

  /**
   * Returns a new, modifiable LinkedList of stopword choices for the given stemmer code. For
   * GERMAN_STEMMER the list is ["no stopwords", "german"].
   */
  public static List<StopwordList> getPossibleStopwordsForStemmer(int stemmer) {

    LinkedList<StopwordList> stops = new LinkedList<StopwordList>();

    // Whatever the code, the first entry is always the "no stopwords" choice tied to NULL_STEMMER,
    // so the list is never empty.
    stops.add(new StopwordList("no stopwords", StemmerType.NULL_STEMMER));
    switch (stemmer) {

    case StemmerType.DANISH_STEMMER:
      stops.add(new StopwordList("danish", StemmerType.DANISH_STEMMER));
      break;

    case StemmerType.DUTCH_STEMMER:
      stops.add(new StopwordList("dutch", StemmerType.DUTCH_STEMMER));
      break;
    case StemmerType.ENGLISH_STEMMER:
      stops.add(new StopwordList("english", StemmerType.ENGLISH_STEMMER));
      break;
    case StemmerType.FRENCH_STEMMER:
      stops.add(new StopwordList("french", StemmerType.FRENCH_STEMMER));
      break;

    case StemmerType.GERMAN_STEMMER:
      stops.add(new StopwordList("german", StemmerType.GERMAN_STEMMER));
      break;

    case StemmerType.HUNGARIAN_STEMMER:
      stops.add(new StopwordList("hungarian", StemmerType.HUNGARIAN_STEMMER));
      break;
    case StemmerType.ITALIAN_STEMMER:
      stops.add(new StopwordList("italian", StemmerType.ITALIAN_STEMMER));
      break;
    case StemmerType.NORWEGIAN_STEMMER:
      stops.add(new StopwordList("norwegian", StemmerType.NORWEGIAN_STEMMER));
      break;
    case StemmerType.PORTUGUESE_STEMMER:
      stops.add(new StopwordList("portuguese", StemmerType.PORTUGUESE_STEMMER));
      break;
    case StemmerType.RUSSIAN_STEMMER:
      stops.add(new StopwordList("russian", StemmerType.RUSSIAN_STEMMER));
      break;
    case StemmerType.SPANISH_STEMMER:
      stops.add(new StopwordList("spanish", StemmerType.SPANISH_STEMMER));
      break;
    case StemmerType.TURKISH_STEMMER:
      stops.add(new StopwordList("turkish", StemmerType.TURKISH_STEMMER));
      break;
    // The disabled stemmer offers every language list: twelve entries plus the leading "no
    // stopwords" one, thirteen in all.
    case StemmerType.NULL_STEMMER: {      
      stops.add(new StopwordList("danish", StemmerType.DANISH_STEMMER));
      stops.add(new StopwordList("dutch", StemmerType.DUTCH_STEMMER));
      stops.add(new StopwordList("english", StemmerType.ENGLISH_STEMMER));
      stops.add(new StopwordList("french", StemmerType.FRENCH_STEMMER));
      stops.add(new StopwordList("german", StemmerType.GERMAN_STEMMER));

      stops.add(new StopwordList("hungarian", StemmerType.HUNGARIAN_STEMMER));
      stops.add(new StopwordList("italian", StemmerType.ITALIAN_STEMMER));
      stops.add(new StopwordList("norwegian", StemmerType.NORWEGIAN_STEMMER));
      stops.add(new StopwordList("portuguese", StemmerType.PORTUGUESE_STEMMER));
      stops.add(new StopwordList("russian", StemmerType.RUSSIAN_STEMMER));
      stops.add(new StopwordList("spanish", StemmerType.SPANISH_STEMMER));
      stops.add(new StopwordList("turkish", StemmerType.TURKISH_STEMMER));      
      break;
    }
    case StemmerType.MULTILINGUAL_STEMMER: {
      stops.add(new StopwordList("multilingual", StemmerType.MULTILINGUAL_STEMMER));
      break;
    }
    // SEM, PORTER and any code without its own case, such as FINNISH, ROMANIAN, SWEDISH,
    // NULL_DIGIT, DONT_TOUCH and both German phoneme codes, get only the leading "no stopwords"
    // entry.
    case StemmerType.SEM_STEMMER:
    case StemmerType.PORTER_STEMMER:
    default:
      break;

    }

    return stops;
  }

  /**
   * Maps a language code onto a stemmer, ignoring case. "DE" lowers to "de" and gives the German
   * Snowball stemmer, and "en" gives the English one. A null argument throws NullPointerException
   * at toLowerCase.
   */
  public static IStemmer getStemmer(String selectedISOCode) {
    String iso = selectedISOCode.toLowerCase();
    if (iso.equals("de")) {
      return getStemmer(StemmerType.GERMAN_STEMMER);
    } else if (iso.equals("en")) {
      return getStemmer(StemmerType.ENGLISH_STEMMER);
    }
    // Any other code, including "fr", falls back to DONT_TOUCH_STEMMER. This differs from
    // StemmerType.getInstanceForISOCode, which maps "fr" to French and unknown codes to
    // NULL_STEMMER.
    return getStemmer(StemmerType.DONT_TOUCH_STEMMER);
  }
}
