/*
 * Holds a pair of HTML strings, one English and one Arabic, describing registration requirements,
 * with value-style equality, hashing and text form. The main constructor picks for each field
 * either the caller's string or a built-in one, driven by a bitmask, then rejects nulls so both
 * fields end up non-null. The no-argument constructor asks for both built-in texts. equals and
 * hashCode both use exactly the two fields, so instances built from equal strings compare equal
 * and hash alike.
 */
package app.learnmore;

import kotlin.jvm.internal.Intrinsics;
import util.text.Strings;

public final class LearnMore {
  /**
   * English HTML; never null once constructed, because the constructor checks it before assigning.
   */
  public final String content;
  /**
   * Arabic HTML; like content, it is null-checked before it is assigned.
   */
  public final String contentAr;

  // Bit 1 of defaults selects the built-in English text, bit 2 the built-in Arabic text.
  public LearnMore(String content, String contentAr, int defaults) {
    // The English choice goes through this local, while the Arabic choice overwrites the contentAr
    // parameter itself; both meet the same null checks below.
    String resolvedContent;
    // Example: defaults 3 (binary 11) takes both built-in texts, defaults 2 keeps the caller's
    // content and replaces only contentAr, and defaults 0 keeps both arguments.
    if ((defaults & 1) != 0) {
      // Built-in English HTML markup: paragraphs of requirements plus an indented bulleted list
      // drawn with non-breaking spaces and a bullet character.
      resolvedContent = "<p>    For registering companies in taskly, please make sure that the below points    are met:</p><p>    - The company must be registered and licensed in the same country where it    is offering its services through taskly</p><p>    - The company can be of any type:</p><p>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;\u2022&nbsp;&nbsp;        Companies Limited by Shares    </p>  <p>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;\u2022&nbsp;&nbsp;        Companies Limited by Guarantee    </p>  <p>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;\u2022&nbsp;&nbsp;        Unlimited Companies    </p>  <p>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;\u2022&nbsp;&nbsp;        One Person Companies (OPC)    </p>  <p>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;\u2022&nbsp;&nbsp;        Private Companies    </p>  <p>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;\u2022&nbsp;&nbsp;        Public Companies    </p>  <p>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;\u2022&nbsp;&nbsp;        Holding and Subsidiary Companies    </p>  <p>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;\u2022&nbsp;&nbsp;        Associate Companies    </p>  <p>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;\u2022&nbsp;&nbsp;        Government Companies    </p>  <p>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;\u2022&nbsp;&nbsp;        Charitable Companies    </p>  <p>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;\u2022&nbsp;&nbsp;        Public Financial Institutions    </p>  <p>    - The company's Trade License must not be expired</p><p>    - The company should always make sure that its Trade License attached and    used in taskly.example is valid</p><p>    - The company having official Tax Registration Number (TRN) must include it    when setting up their profile in taskly</p><p>    - taskly holds the right to reject accepting the registration of any company    who fails to provide the proper and valid documents</p>";
    } else {
      resolvedContent = content;
    }

    if ((defaults & 2) != 0) {
      contentAr = "<p>\u0644\u062a\u0633\u062c\u064a\u0644 \u0627\u0644\u0634\u0631\u0643\u0627\u062a \u0641\u064a \u062a\u0627\u0633\u0643\u0644\u064a\u060c \u0627\u0644\u0631\u062c\u0627\u0621 \u0627\u0644\u062a\u062d\u0642\u0642 \u0645\u0646 \u0627\u0644\u0646\u0642\u0627\u0637 \u0627\u0644\u062a\u0627\u0644\u064a\u0629:</p><p>-\u064a\u062c\u0628 \u0623\u0646 \u062a\u0643\u0648\u0646 \u0627\u0644\u0634\u0631\u0643\u0629 \u0645\u064f\u0633\u062c\u0644\u0629 \u0648\u0645\u064f\u0631\u062e\u0635\u0629 \u0641\u064a \u0646\u0641\u0633 \u0627\u0644\u0628\u0644\u062f \u0627\u0644\u0630\u064a \u062a\u0639\u0631\u0636 \u062e\u062f\u0645\u0627\u062a\u0647\u0627 \u0641\u064a \u0645\u0646 \u062e\u0644\u0627\u0644 \u062a\u0627\u0633\u0643\u0644\u064a</p><p>-\u064a\u064f\u0645\u0643\u0646 \u0623\u0646 \u062a\u0646\u062f\u0631\u062c \u0627\u0644\u0634\u0631\u0643\u0629 \u062a\u062d\u062a \u062e\u0627\u0646\u0629 \u0623\u064a \u0645\u0646 \u0627\u0644\u0623\u0646\u0648\u0627\u0639 \u0627\u0644\u062a\u0627\u0644\u064a\u0629:</p><p>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;\u2022&nbsp;&nbsp;\u0627\u0644\u0634\u0631\u0643\u0627\u062a \u0627\u0644\u0645\u0642\u064a\u062f\u0629 \u0628\u0627\u0644\u0623\u0633\u0647\u0645</p><p>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;\u2022&nbsp;&nbsp;\u0634\u0631\u0643\u0627\u062a \u0627\u0644\u062a\u0636\u0627\u0645\u0646</p><p>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;\u2022&nbsp;&nbsp;\u0634\u0631\u0643\u0627\u062a \u063a\u064a\u0631 \u0645\u062d\u062f\u0648\u062f\u0629</p><p>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;\u2022&nbsp;&nbsp;\u0645\u0624\u0633\u0633\u0629 \u0641\u0631\u062f\u064a\u0629 (OPC)</p><p>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;\u2022&nbsp;&nbsp;\u0627\u0644\u0634\u0631\u0643\u0627\u062a \u0627\u0644\u062e\u0627\u0635\u0629</p><p>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;\u2022&nbsp;&nbsp;\u0627\u0644\u0634\u0631\u0643\u0627\u062a \u0627\u0644\u0639\u0627\u0645\u0629</p><p>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;\u2022&nbsp;&nbsp;\u0627\u0644\u0634\u0631\u0643\u0627\u062a \u0627\u0644\u0642\u0627\u0628\u0636\u0629 \u0648\u0627\u0644\u062a\u0627\u0628\u0639\u0629</p><p>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;\u2022&nbsp;&nbsp;\u0627\u0644\u0634\u0631\u0643\u0627\u062a \u0627\u0644\u0632\u0645\u064a\u0644\u0629</p><p>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;\u2022&nbsp;&nbsp;\u0627\u0644\u0634\u0631\u0643\u0627\u062a \u0627\u0644\u062d\u0643\u0648\u0645\u064a\u0629</p><p>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;\u2022&nbsp;&nbsp;\u0627\u0644\u0634\u0631\u0643\u0627\u062a \u0627\u0644\u062e\u064a\u0631\u064a\u0629</p><p>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;\u2022&nbsp;&nbsp;\u0627\u0644\u0645\u0624\u0633\u0633\u0627\u062a \u0627\u0644\u0645\u0627\u0644\u064a\u0629 \u0627\u0644\u0639\u0627\u0645\u0629</p><p>-\u0635\u0644\u0627\u062d\u064a\u0629 \u0627\u0644\u0631\u062e\u0635\u0629 \u0627\u0644\u062a\u062c\u0627\u0631\u064a\u0629 \u0648\u0639\u062f\u0645 \u0627\u0646\u062a\u0647\u0627\u0626\u0647\u0627</p><p>-\u0627\u0644\u0631\u062e\u0635\u0629 \u0627\u0644\u062a\u062c\u0627\u0631\u064a\u0629 \u0627\u0644\u0645\u064f\u0631\u0641\u0642\u0629 \u0641\u064a \u0645\u0644\u0641 \u0627\u0644\u0634\u0631\u0643\u0629 \u0628\u062a\u0627\u0633\u0643\u0644\u064a \u0647\u064a \u0627\u0644\u0631\u062e\u0635\u0629 \u0627\u0644\u0642\u0627\u0646\u0648\u0646\u064a\u0629 \u063a\u064a\u0631 \u0645\u0646\u062a\u0647\u064a\u0629 \u0627\u0644\u0635\u0644\u0627\u062d\u064a\u0629</p><p>-\u0627\u0631\u0641\u0627\u0642 \u0627\u0644\u0631\u0642\u0645 \u0627\u0644\u0636\u0631\u064a\u0628\u064a\u0641\u064a \u0645\u0644\u0641 \u0627\u0644\u0634\u0631\u0643\u0629 \u0628\u062a\u0627\u0633\u0643\u0644\u064a</p><p>-\u0644\u062f\u0649 \u062a\u0627\u0633\u0643\u0644\u064a \u0643\u0627\u0645\u0644 \u0627\u0644\u0635\u0644\u0627\u062d\u064a\u0627\u062a \u0644\u0631\u0641\u0636 \u062a\u0633\u062c\u064a\u0644 \u0623\u064a \u0634\u0631\u0643\u0629 \u0644\u0645 \u062a\u064f\u0642\u062f\u0645 \u0627\u0644\u0623\u0648\u0631\u0627\u0642 \u0627\u0644\u0645\u0637\u0644\u0648\u0628\u0629</p>";
    }

    // The checks run only after defaults are applied, so a null argument is accepted when its bit
    // is set. A null without its bit, e.g. LearnMore(null, x, 2), throws here before any field is
    // assigned.
    Intrinsics.checkNotNullParameter(resolvedContent, "content");
    Intrinsics.checkNotNullParameter(contentAr, "contentAr");
    this.content = resolvedContent;
    this.contentAr = contentAr;
  }

  /**
   * Passes 3 so both bits are set: both null arguments are replaced by the built-in texts and pass
   * the null checks.
   */
  public LearnMore() {
    this(null, null, 3);
  }

  @Override
  public boolean equals(Object other) {
    // Identity short-circuits to true; otherwise the other object must be a LearnMore whose two
    // strings match. A null argument or any other type yields false.
    if (this != other) {
      if (other instanceof LearnMore) {
        LearnMore that = (LearnMore)other;
        // Intrinsics.areEqual compares with equals and treats two nulls as equal, so no null guard
        // is needed here.
        if (Intrinsics.areEqual(this.content, that.content) && Intrinsics.areEqual(this.contentAr, that.contentAr)) {
          return true;
        }
      }

      return false;
    } else {
      return true;
    }
  }

  @Override
  public int hashCode() {
    // Combines the two string hashes as content * 31 + contentAr, using 0 for a null field even
    // though the constructor never leaves one null. Example: content "a" (97) and contentAr "b"
    // (98) give 97 * 31 + 98 = 3105; large hashes simply wrap in int arithmetic.
    String value = this.content;
    int contentArHash = 0;
    int contentHash;
    if (value != null) {
      contentHash = value.hashCode();
    } else {
      contentHash = 0;
    }

    value = this.contentAr;
    if (value != null) {
      contentArHash = value.hashCode();
    }

    return contentHash * 31 + contentArHash;
  }

  @Override
  public String toString() {
    // The text is built from the "LearnMore(content=" prefix, the content value and ",
    // contentAr=", then the contentAr value and a closing ")" are handed to Strings.appendAndBuild
    // for the final string.
    StringBuilder builder = Strings.newBuilder("LearnMore(content=");
    builder.append(this.content);
    builder.append(", contentAr=");
    return Strings.appendAndBuild(builder, this.contentAr, ")");
  }
}
