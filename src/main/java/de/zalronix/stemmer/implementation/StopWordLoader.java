/*
 * Loads stopword lists from class-path text files named by language and caches them by name. A
 * numeric type is first mapped to a file name. The multilingual type is instead the union of the
 * German, English, French and Italian lists, rebuilt on each call. Each line is trimmed and
 * lowercased, and blank lines are dropped.
 */
package de.zalronix.stemmer.implementation;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class StopWordLoader {

	private static Logger							logger	= Logger
															.getLogger(StopWordLoader.class
																	.getName());

	/**
	 * Maps a file name to its loaded set. The cached set itself is returned on every later call,
	 * so all callers share one mutable instance.
	 */
	private static Map<String, Set<String>>	cache	=
														new HashMap<String, Set<String>>();

	public static final int
			NO_STOPWORDS           = -1,
			DANISH_STOPWORDS       = 1,
			DUTCH_STOPWORDS        = 2,
			ENGLISH_STOPWORDS      = 3,
			FRENCH_STOPWORDS       = 6,
			GERMAN_STOPWORDS       = 7,
			HUNGARIAN_STOPWORDS    = 8,
			ITALIAN_STOPWORDS      = 9,
			NORWEGIAN_STOPWORDS    = 10,
			PORTUGUESE_STOPWORDS   = 11,
			RUSSIAN_STOPWORDS      = 13,
			SPANISH_STOPWORDS      = 14,
			TURKISH_STOPWORDS      = 16,
			MULTILINGUAL_STOPWORDS = 27;


	private StopWordLoader() {
	}


	/**
	 * Returns the stop words for a type as a set of strings.
	 */
	public static Set<String> getStopWords(int type) {

		//Special handling for multilingual stopwords
		if (type == MULTILINGUAL_STOPWORDS) {
			// A fresh set is built on each call, so callers may change it without touching the
			// cached per-language sets.
			Set<String> result = new HashSet<String>();
			String file = getFileFor(GERMAN_STOPWORDS);
			if (file != null) {
				result.addAll(getStopWords(file));
			}

			file = getFileFor(ENGLISH_STOPWORDS);
			if (file != null) {
				result.addAll(getStopWords(file));
			}

			file = getFileFor(FRENCH_STOPWORDS);
			if (file != null) {
				result.addAll(getStopWords(file));
			}

			file = getFileFor(ITALIAN_STOPWORDS);
			if (file != null) {
				result.addAll(getStopWords(file));
			}

			return result;
		}

		String file = getFileFor(type);
		if (file != null) {
			return getStopWords(file);
		}
		else {
			// NO_STOPWORDS and unmapped types end here, and addGeneralPreStopWords ignores a null.
			return null;
		}
	}


	/**
	 * a cache saves the lines.
	 */
	public static Set<String> getStopWords(String name) {

		// A name that was looked up before returns at once, even when its file was missing and the
		// set is empty.
		if (cache.containsKey(name)) {
			return cache.get(name);
		}

		Set<String> stops = new HashSet<String>();
		try {

			// Loads the resource de/zalronix/stemmer/stops/<name>.txt from the class path.
			InputStream is =
					StopWordLoader.class.getClassLoader().getResourceAsStream(
							"de/zalronix/stemmer/stops/" + name + ".txt");
			// A missing resource gives an empty set, which is still cached below.
			if (is != null) {

				// The bundled files are UTF-8.
				BufferedReader br =
						new BufferedReader(new InputStreamReader(is, StandardCharsets.UTF_8));

				for (;;) {

					String line = br.readLine();
					if (line == null) {
						// close buffered reader.
						br.close();
						break;
					}

					line = line.trim();
					if (line.length() <= 0) {
						continue;
					}

					// Lowercased so that lookups in isPreStopWord, which lowercases its tokens,
					// find the entry.
					stops.add(line.toLowerCase());
				}
			}

			// add regardless if file exits or not (do not reread).
			cache.put(name, stops);

			return stops;

		} catch (Exception ex) {
			// Nothing is cached on a read error, so a later call tries the load again.
			logger.log(Level.SEVERE, "Could not find stop word file " + name, ex);
		}

		return null;
	}


	/**
	 * Maps a type constant to the base file name used by getStopWords(String); types without a
	 * file give null.
	 */
	public static String getFileFor(int type) {

		switch (type) {
			case DANISH_STOPWORDS:
				return "danish";
			case DUTCH_STOPWORDS:
				return "dutch";
			case ENGLISH_STOPWORDS:
				return "english";
			case FRENCH_STOPWORDS:
				return "french";
			case GERMAN_STOPWORDS:
				return "german";
			case HUNGARIAN_STOPWORDS:
				return "hungarian";
			case ITALIAN_STOPWORDS:
				return "italian";
			case NORWEGIAN_STOPWORDS:
				return "norwegian";
			case PORTUGUESE_STOPWORDS:
				return "portuguese";
			case RUSSIAN_STOPWORDS:
				return "russian";
			case SPANISH_STOPWORDS:
				return "spanish";
			case TURKISH_STOPWORDS:
				return "turkish";
			case NO_STOPWORDS:
				// fall through
			default:
				return null;
		}
	}
}
