/*
 * Describes the selectable stemmers as plain int codes, plus display objects that pair a code with
 * a readable name. The int constants are the keys StemmerFactory switches on, and the StemmerType
 * objects serve for listing and showing those choices. Equality and hashing look only at the code,
 * so objects from listStemmer, listLanguageStemmer and getInstance match whenever their codes
 * match, even when their names differ. Every list and every instance is built anew on each call.
 */
package de.zalronix.stemmer;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Simple helper to display Stemmers
 */
public final class StemmerType implements Serializable {

  /**
   * NULL_STEMMER is -1 and the codes run 0 to 16, then jump to 24 through 28. StemmerFactory
   * switches on these exact numbers, and serialized instances store them in the type field, so
   * changing a value changes what stored codes mean.
   */
  public static final int NULL_STEMMER = -1;
  public static final int SEM_STEMMER = 0;
  public static final int DANISH_STEMMER = 1;
  public static final int DUTCH_STEMMER = 2;
  public static final int ENGLISH_STEMMER = 3;
  public static final int PORTER_STEMMER = 4;
  public static final int FINNISH_STEMMER = 5;
  public static final int FRENCH_STEMMER = 6;
  public static final int GERMAN_STEMMER = 7;
  public static final int HUNGARIAN_STEMMER = 8;
  public static final int ITALIAN_STEMMER = 9;
  public static final int NORWEGIAN_STEMMER = 10;
  public static final int PORTUGUESE_STEMMER = 11;
  public static final int ROMANIAN_STEMMER = 12;
  public static final int RUSSIAN_STEMMER = 13;
  public static final int SPANISH_STEMMER = 14;
  public static final int SWEDISH_STEMMER = 15;
  public static final int TURKISH_STEMMER = 16;
  public static final int NULL_DIGIT_STEMMER = 24;
  public static final int GERMAN_PHONEM_STEMMER = 25;
  public static final int GERMAN_STEM_PHONEM_STEMMER = 26;
  public static final int MULTILINGUAL_STEMMER = 27;
  
  private static final long serialVersionUID = -5851582351908736191L;

  public static final int DONT_TOUCH_STEMMER = 28;

  /**
   * The int code that identity rests on; name is only the display label.
   */
  private int type;
  private String name;

  /**
   * Private, so instances come only from this class's static methods or from deserialization.
   */
  private StemmerType(int type, final String name) {
    this.type = type;
    this.name = name;
  }

  /**
   * The string form is the display label, for example "Porter (English)".
   */
  @Override
  public String toString() {
    return name;
  }

  public int getType() {
    return type;
  }

  /**
   * Changing the code also changes equals and hashCode, so do not call this on an instance held in
   * a hash-based set or used as a map key.
   */
  public void setType(int type) {
    this.type = type;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  /**
   * Depends only on type, to match equals. The result is 31 + type, e.g. GERMAN_STEMMER 7 gives 38
   * and NULL_STEMMER -1 gives 30.
   */
  @Override
  public int hashCode() {
    final int prime = 31;
    int result = 1;
    result = prime * result + type;
    return result;
  }

  /**
   * Compares the exact class and the code and ignores the name. So getInstance(NULL_STEMMER),
   * named "Disabled", equals the list entry "Disabled (words only)".
   */
  @Override
  public boolean equals(Object obj) {
    if (this == obj)
      return true;
    if (obj == null)
      return false;
    if (getClass() != obj.getClass())
      return false;
    StemmerType other = (StemmerType) obj;
    if (type != other.type)
      return false;
    return true;
  }

  /**
   * Returns all 23 choices in display order rather than numeric order, in a new ArrayList the
   * caller may sort or edit.
   */
  public static List<StemmerType> listStemmer() {
    ArrayList<StemmerType> list = new ArrayList<StemmerType>();
    list.add(new StemmerType(NULL_STEMMER, "Disabled (words only)"));
    list.add(new StemmerType(NULL_DIGIT_STEMMER, "Disabled with Digits"));
    list.add(new StemmerType(SEM_STEMMER, "Language independent"));
    list.add(new StemmerType(DANISH_STEMMER, "Danish"));
    list.add(new StemmerType(DUTCH_STEMMER, "Dutch"));
    list.add(new StemmerType(ENGLISH_STEMMER, "English"));
    list.add(new StemmerType(PORTER_STEMMER, "Porter (English)"));
    list.add(new StemmerType(FINNISH_STEMMER, "Finnish"));
    list.add(new StemmerType(FRENCH_STEMMER, "French"));
    list.add(new StemmerType(GERMAN_STEMMER, "German"));
    list.add(new StemmerType(GERMAN_PHONEM_STEMMER, "German Phoneme"));
    list.add(new StemmerType(GERMAN_STEM_PHONEM_STEMMER, "German Stem Phoneme"));
    list.add(new StemmerType(HUNGARIAN_STEMMER, "Hungarian"));
    list.add(new StemmerType(ITALIAN_STEMMER, "Italian"));
    list.add(new StemmerType(NORWEGIAN_STEMMER, "Norwegian"));
    list.add(new StemmerType(PORTUGUESE_STEMMER, "Portuguese"));
    list.add(new StemmerType(ROMANIAN_STEMMER, "Romanian"));
    list.add(new StemmerType(RUSSIAN_STEMMER, "Russian"));
    list.add(new StemmerType(SPANISH_STEMMER, "Spanish"));
    list.add(new StemmerType(SWEDISH_STEMMER, "Swedish"));
    list.add(new StemmerType(TURKISH_STEMMER, "Turkish"));
    list.add(new StemmerType(MULTILINGUAL_STEMMER, "MultiLingual"));
    list.add(new StemmerType(DONT_TOUCH_STEMMER, "Dont touch anything"));
    return list;
  }
  
  /**
   * The 19 choices left after dropping NULL_DIGIT, SEM and both German phoneme codes. Labels can
   * differ from listStemmer, e.g. "Multilingual" against "MultiLingual".
   */
  public static List<StemmerType> listLanguageStemmer() {
    ArrayList<StemmerType> list = new ArrayList<StemmerType>();
    list.add(new StemmerType(NULL_STEMMER, "Disabled (words only)"));
    list.add(new StemmerType(DANISH_STEMMER, "Danish"));
    list.add(new StemmerType(DUTCH_STEMMER, "Dutch"));
    list.add(new StemmerType(ENGLISH_STEMMER, "English"));
    list.add(new StemmerType(PORTER_STEMMER, "Porter (English)"));
    list.add(new StemmerType(FINNISH_STEMMER, "Finnish"));
    list.add(new StemmerType(FRENCH_STEMMER, "French"));
    list.add(new StemmerType(GERMAN_STEMMER, "German"));
    list.add(new StemmerType(HUNGARIAN_STEMMER, "Hungarian"));
    list.add(new StemmerType(ITALIAN_STEMMER, "Italian"));
    list.add(new StemmerType(NORWEGIAN_STEMMER, "Norwegian"));
    list.add(new StemmerType(PORTUGUESE_STEMMER, "Portuguese"));
    list.add(new StemmerType(ROMANIAN_STEMMER, "Romanian"));
    list.add(new StemmerType(RUSSIAN_STEMMER, "Russian"));
    list.add(new StemmerType(SPANISH_STEMMER, "Spanish"));
    list.add(new StemmerType(SWEDISH_STEMMER, "Swedish"));
    list.add(new StemmerType(TURKISH_STEMMER, "Turkish"));
    list.add(new StemmerType(MULTILINGUAL_STEMMER, "Multilingual"));
    list.add(new StemmerType(DONT_TOUCH_STEMMER, "Dont touch anything"));
    return list;
  }

  /**
   * Never throws. A code without a case, such as 20, gives an instance with type 20 and name
   * "N/A". Because equals uses only the code, listStemmer().indexOf(getInstance(GERMAN_STEMMER))
   * finds "German" at index 9.
   */
  public static StemmerType getInstance(int stemmer) {
    switch (stemmer) {
    case SEM_STEMMER: {
      return new StemmerType(SEM_STEMMER, "Language independent");
    }
    case NULL_STEMMER: {
      // The name is shorter than the list label for this code, but equality still matches.
      return new StemmerType(NULL_STEMMER, "Disabled");
    }
    case DANISH_STEMMER: {
      return new StemmerType(DANISH_STEMMER, "Danish");
    }
    case DUTCH_STEMMER: {
      return new StemmerType(DUTCH_STEMMER, "Dutch");
    }

    case ENGLISH_STEMMER: {
      return new StemmerType(ENGLISH_STEMMER, "English");
    }
    case FINNISH_STEMMER: {
      return new StemmerType(FINNISH_STEMMER, "Finnish");
    }
    case FRENCH_STEMMER: {
      return new StemmerType(FRENCH_STEMMER, "French");
    }
    case PORTER_STEMMER: {
      return new StemmerType(PORTER_STEMMER, "Porter (English)");
    }
    case GERMAN_STEMMER: {
      return new StemmerType(GERMAN_STEMMER, "German");
    }
    case HUNGARIAN_STEMMER: {
      return new StemmerType(HUNGARIAN_STEMMER, "Hungarian");
    }
    case ITALIAN_STEMMER: {
      return new StemmerType(ITALIAN_STEMMER, "Italian");
    }
    case NORWEGIAN_STEMMER: {
      return new StemmerType(NORWEGIAN_STEMMER, "Norwegian");
    }
    case PORTUGUESE_STEMMER: {
      return new StemmerType(PORTUGUESE_STEMMER, "Portuguese");
    }
    case ROMANIAN_STEMMER: {
      return new StemmerType(ROMANIAN_STEMMER, "Romanian");
    }
    case RUSSIAN_STEMMER: {
      return new StemmerType(RUSSIAN_STEMMER, "Russian");
    }
    case SPANISH_STEMMER: {
      return new StemmerType(SPANISH_STEMMER, "Spanish");
    }
    case SWEDISH_STEMMER: {
      return new StemmerType(SWEDISH_STEMMER, "Swedish");
    }
    case TURKISH_STEMMER: {
      return new StemmerType(TURKISH_STEMMER, "Turkish");
    }
    case NULL_DIGIT_STEMMER: {
      return new StemmerType(NULL_DIGIT_STEMMER, "Disabled With Digites");
    }
    case GERMAN_PHONEM_STEMMER: {
      return new StemmerType(GERMAN_PHONEM_STEMMER, "German Phoneme");
    }
    case GERMAN_STEM_PHONEM_STEMMER: {
      return new StemmerType(GERMAN_STEM_PHONEM_STEMMER, "German Stem Phoneme");
    }
    case MULTILINGUAL_STEMMER: {
      return new StemmerType(MULTILINGUAL_STEMMER, "Multilingual");
    }
    
    case DONT_TOUCH_STEMMER:{
    	return new StemmerType(DONT_TOUCH_STEMMER, "Don't touch");
    }
    default:
      return new StemmerType(stemmer, "N/A");
    }
  }

  /**
   * Maps a language code, ignoring case, onto a display type. A null argument gives NULL_STEMMER
   * instead of throwing.
   */
  public static StemmerType getInstanceForISOCode(String selectedLanguage) {
    if (selectedLanguage == null) {
      return getInstance(NULL_STEMMER);
    } else if (selectedLanguage.equalsIgnoreCase("de")) {
      return getInstance(GERMAN_STEMMER);
    } else if (selectedLanguage.equalsIgnoreCase("en")) {
      return getInstance(ENGLISH_STEMMER);
    } else if (selectedLanguage.equalsIgnoreCase("fr")) {
      return getInstance(FRENCH_STEMMER);
    }
    // Any other code, e.g. "es", falls back to NULL_STEMMER.
    return getInstance(NULL_STEMMER);
  }

}
