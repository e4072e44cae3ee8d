package unnamed;

import java.util.Locale;

public class LocaleInfo {
  public static final LocaleInfo DEFAULT = new LocaleInfo();
  public Locale locale;
  public String languageCode;
  public boolean usingDefault;

  public LocaleInfo() {
    this.languageCode = StringCipher.decrypt("");
    this.usingDefault = true;
  }

  public LocaleInfo(String language) {
    StringCipher.decrypt("");
    Locale locale = new Locale(language);
    this.locale = locale;
    this.languageCode = locale.getLanguage();
    this.usingDefault = false;
  }

  public String getLanguageCode() {
    return this.languageCode;
  }

  public Locale getLocale() {
    return this.locale;
  }

  public boolean isUsingDefault() {
    return this.usingDefault;
  }
}
