package de.zalronix.stemmer.implementation;

import de.zalronix.stemmer.IStemmer;
import de.zalronix.stemmer.StemFrequency;
import de.zalronix.stemmer.Stems;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.TreeMap;

/**
 * Base for all stemmers. It keeps three stopword sets and a mode flag. Subclasses may override
 * prefilter, encodeWord and isValidKey. In whitelist mode filtering is inverted, so only stopword
 * hits are kept.
 */
public abstract class AbstractStemmer implements IStemmer {

	/**
	 * General stopwords are checked, together with preList, against the lower-cased token before
	 * stemming. Any call to setUseAsWhitelist clears them.
	 */
	private final Set<String>	generalList			= new HashSet<String>();

	private final Set<String>	preList				= new HashSet<String>();

	/**
	 * These are checked against the first stem that encodeWord returns, not against the source
	 * word.
	 */
	private final Set<String>	postList			= new HashSet<String>();

	private boolean				whitelist			= false;

	/**
	 * Minimum size of a word to get stemmed
	 */
	private int					preStemmerMinWordSize	= 3;


	@Override
	public void clearStopWords() {
		generalList.clear();
		preList.clear();
		postList.clear();
	}


	/**
	 * add a general stopword list. This will never be changed when adding or changing class specific stopwords.
	 * 
	 * @param col set of stopwords
	 */
	public void addGeneralPreStopWords(Collection<String> col) {
		if (col != null) {
			generalList.addAll(col);
		}
	}

	/**
	 * add class specific stopwords, checked before stemming.
	 */
	@Override
	public void addPreStopWords(Collection<String> col) {
		if (col != null) {
			preList.addAll(col);
		}
	}


	public boolean isPreStopWord(String stopword) {
		return preList.contains(stopword) || generalList.contains(stopword);
	}

	public boolean isPostStopWord(String stopword) {
		return postList.contains(stopword);
	}

	/**
	 * add stopwords that are checked against the stems.
	 */
	@Override
	public void setPostStopWords(ArrayList<String> post) {
		postList.addAll(post);
	}

	/**
	 * stem a single word.
	 */
	@Override
	public synchronized String stem(String originaltoken) {

		// Tokens with this prefix are returned as written: not lower-cased, not stemmed and not
		// stopword-checked.
		if (originaltoken != null && originaltoken.startsWith("aft_kp_")) {
			return originaltoken;
		}
		// Lower-casing first lets stopword lookups match, since StopWordLoader stores its words in
		// lower case.
		String token = originaltoken.toLowerCase().trim();
		String re[] = encodeWord(token);

		// if no results then return the token. (may be numbers or markers).
		if (re == null || re.length == 0) {
			return token;
		}

		// post stopwords are always enabled in stopword mode
		boolean found = isPreStopWord(token) || isPostStopWord(re[0]);

		// stopword mode
		if (!whitelist && found) {
			return null;
		}

		// whitelist mode
		if (whitelist && !found) {
			return null;
		}

		return re[0];
	}

	/**
	 * stem a text and return frequencies.
	 */
	@Override
	public final Stems stem(String text, boolean appendSourceWords) {

		// perform prefiltering.
		text = prefilter(text);

		Stems stems = new Stems();

		// This check runs after prefilter, so a subclass prefilter that returns null produces
		// empty Stems.
		if (text == null) {
			return stems;
		}

		StringTokenizer tokenizer = TextTokenizer.createTokenizer(text);

		// token counter.
		int count = 0;

		while (tokenizer.hasMoreTokens()) {
			String token = tokenizer.nextToken();

			// trim spaces before isValidKey, there might be
			// some unicode spaces converted.
			token = token.trim();

			// isValidKey sees the trimmed token in its original case.
			if (isValidKey(token)) {

				// may in lower or upper case variants original word.
				String original = token;

				// lower case is used for testing for stopwords.
				token = token.toLowerCase().trim();

				// check for stopword token is found.
				boolean found = isPreStopWord(token);

				// stopword mode
				if (found && !whitelist) {
					// In whitelist mode a pre stopword is not skipped here; it is kept further
					// down.
					continue;
				}

				// encode the word to all possible roots.
				String[] words = encodeWord(token);
				if (words == null) {
					continue;
				}

				// look at all roots.
				for (String word : words) {

					// A stem already present is always counted and collects its source word. Only
					// its first sighting decides whether it is added at all.
					if (stems.known(word)) {
						StemFrequency frequency = stems.getFrequency(word);

						if (appendSourceWords) {
							frequency.addOriginalWord(original);
						}

						frequency.incCount();
					}
					else {
						StemFrequency freq = new StemFrequency();
						if (appendSourceWords) {
							freq.addOriginalWord(original);
						}
						freq.incCount();
						freq.setStem(word);

						// neither a pre nor a post stopword.
						if (!found && !isPostStopWord(word)) {
							// stopword mode
							if (!whitelist) {
								stems.addFrequency(freq);
							}
						}
						else {
							// whitelist mode
							if (whitelist) {
								stems.addFrequency(freq);
							}
						}
					}

					// all stems have been counted
					count++;
				}
			}
		}

		// calculate value 0-1 per stem for weighting.
		for (StemFrequency freq : stems.frequencies()) {
			// count includes roots that were dropped as stopwords. A stem seen 3 times among 10
			// roots gets 10 here, even if only 6 of those roots were kept.
			freq.calculateFrequency(count);
		}

		return stems;
	}

	/**
	 * may be overwritten
	 */
	protected String prefilter(String text) {
		return text;
	}

	/**
	 * may be overwritten.
	 */
	protected String[] encodeWord(String token) {
		return new String[] { token };
	}

	/**
	 * Tokens shorter than preStemmerMinWordSize (default 3) are rejected before TextTokenizer
	 * applies its own 2-letter rule. So by default "ab" is rejected.
	 */
	protected boolean isValidKey(String token) {

		// do pre length filtering, not needed with post length filtering.
		if (token != null && token.length() < preStemmerMinWordSize) {
			return false;
		}
		return TextTokenizer.isValidKey(token);
	}


	/**
	 * preform stopword filtering on a string.
	 * 
	 * @param text assumed as valid UTF-8 encoded text (not URL encoded, not HTML escaped). This is not catched by this implementation.
	 */
	@Override
	public String filter(String text) {

		// Stems the text with source words kept, then re-reads the original text. For each
		// original word that maps to a stem, the stem is emitted in text order, each followed by
		// one space. Words with no mapping produce nothing.
		Stems stems = stem(text, true);

		TreeMap<String, String> map = new TreeMap<String, String>();
		for (StemFrequency sf : stems.frequencies()) {
			for (String key : sf.originalWords()) {
				// If one word feeds several stems, the last one written wins.
				map.put(key, sf.getStem());
			}
		}

		// use StringBuilder for better performance.
		StringBuilder append = new StringBuilder();
		StringTokenizer tokenizer = TextTokenizer.createTokenizer(text);
		while (tokenizer.hasMoreTokens()) {

			String token = tokenizer.nextToken();

			// lower case is used for testing for stopwords, as in stem(...).
			boolean found = isPreStopWord(token.toLowerCase());

			// stopword mode
			if (found && !whitelist) {
				continue;
			}

			// skip tokens that are not plain words
			if (!TextTokenizer.isValidKey(token)) {
				continue;
			}

			String key = map.get(token);
			if (key != null) {

				// post stopwords are always enabled in stopword mode
				found = found || isPostStopWord(key);

				// stopword mode
				if (!found && !whitelist) {
					append.append(key);
					append.append(" ");
				}

				// whitelist mode
				if (found && whitelist) {
					append.append(key);
					append.append(" ");
				}
			}
		}
		return append.toString();
	}

	/**
	 * Filter all non valid tokens
	 */
	@Override
	public String tokenize(String text) {

		StringBuilder append = new StringBuilder();

		// use any text not only well formed
		StringTokenizer tokenizer = TextTokenizer.createTokenizer(text);
		while (tokenizer.hasMoreTokens()) {

			String token = tokenizer.nextToken();
			if (TextTokenizer.isValidKey(token)) {
				append.append(token);
				append.append(" ");
			}
		}

		return append.toString();
	}

	/**
	 * pure stopword filtering.
	 */
	@Override
	public final String removeStopwords(String string) {
		// Only preList is used here; general and post stopwords do not apply.
		return StopWordRemover.remove(preList, string);
	}

	/**
	 * replace the stopword list with the stopwords loaded from another stemmer.
	 */
	@Override
	public void replaceStopwords(IStemmer other) {
		// Only the class-specific list is replaced. The other stemmer's getStopwords includes its
		// general list, so those words end up in preList.
		preList.clear();
		preList.addAll(other.getStopwords());
	}


	/**
	 * return current stopword list
	 */
	@Override
	public ArrayList<String> getStopwords() {
		ArrayList<String> list = new ArrayList<String>();
		list.addAll(preList);
		list.addAll(generalList);
		return list;
	}

	/**
	 * switch method to whitelist.
	 */
	@Override
	public void setUseAsWhitelist(boolean useAsWhitelist) {
		// do not filter stopwords.
		this.generalList.clear();
		// Switching mode in either direction drops the general list, and nothing here reloads it.
		whitelist = useAsWhitelist;
	}

	/**
	 * Values below 1 are treated as 1.
	 */
	@Override
	public void setPreStemmerMinWordSize(int minwordsize) {
		if (minwordsize <= 0) {
			preStemmerMinWordSize = 1;
		}
		else {
			preStemmerMinWordSize = minwordsize;
		}
	}

}
