package de.zalronix.stemmer.util;

import de.zalronix.stemmer.IStemmer;
import de.zalronix.stemmer.StemmerFactory;

import java.util.ArrayList;
import java.util.List;

/**
 *  Helper methods for turning a text into an ordered list of stemmed words.
 * 
 */
public final class StemmerUtil{

	private StemmerUtil() {
		// not instantiable
	}

	/**
	 * @param textbody
	 *            - The Text which will be stemmed
	 * @param stemmertype
	 *            - Type for actual Stemmer.
	 * @param removeStopwords
	 *            - flag for remove stopwords.
	 * @return the stemmed words in their original order
	 */
	public static List<String> stemToOrderedList(String textbody,
			int stemmertype, boolean removeStopwords) {
		IStemmer stemmer = StemmerFactory.getStemmer(stemmertype);
		if (!removeStopwords) {
			// Clearing the stop words makes the filter below keep them in the text.
			stemmer.clearStopWords();
		}
		return stemToOrderedList(textbody, stemmer);
	}

	/**
	 * Filters the text with the given stemmer and splits the result
	 * at whitespace characters.
	 * 
	 * @param textbody
	 * @param stemmer
	 * @return list of text body
	 */
	public static List<String> stemToOrderedList(
			String textbody, IStemmer stemmer) {
		
		String text = stemmer.filter(textbody);
		// Splits at every single whitespace character, so consecutive whitespace yields empty
		// words; trailing empty entries are dropped, and an empty text gives one empty word.
		String list[] = text.split("\\s");
		
		List<String> result = new ArrayList<String>();
		for (String word : list) {
			result.add(word);
		}
		return result;
	}
}
