import de.zalronix.stemmer.IStemmer;
import de.zalronix.stemmer.StemFrequency;
import de.zalronix.stemmer.StemmerFactory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stems a text from the command line: StemText CODE TEXT, where CODE is a StemmerType code
 * (7 for German) or an ISO code ("de", "en").
 */
public class StemText {

  public static void main(String[] args) {
    IStemmer stemmer = args[0].matches("-?\\d+")
        ? StemmerFactory.getStemmer(Integer.parseInt(args[0]))
        : StemmerFactory.getStemmer(args[0]);
    String text = args[1];

    System.out.println("filtered: " + stemmer.filter(text));

    List<StemFrequency> frequencies = new ArrayList<StemFrequency>();
    for (StemFrequency frequency : stemmer.stem(text, true).frequencies()) {
      frequencies.add(frequency);
    }
    Collections.sort(frequencies);
    for (StemFrequency frequency : frequencies) {
      System.out.println(frequency.getStem() + "\t" + frequency.getCount() + "\t"
          + frequency.getFrequency() + "\t" + frequency.originalWords());
    }
  }
}
