package com.base.library.city;

import java.io.Serializable;
import java.text.Collator;
import java.util.Locale;

/**
 * A row of an A-Z indexed list (hotel or service name in "city"). TitleItemDecoration and
 * IndexBar group rows by getIndexTag(), the first letter of getIndexText().
 */
public class CityBean implements Serializable {
    // First characters of the pinyin blocks A..Z (no I, U, V) in Chinese collation order.
    private static final String PINYIN_START = "啊芭擦搭蛾发噶哈击喀垃妈拿哦啪期然撒塌挖昔压匝";
    private static final String PINYIN_LETTER = "ABCDEFGHJKLMNOPQRSTWXYZ";
    private static final Collator COLLATOR = Collator.getInstance(Locale.CHINA);

    private String city;
    private String user_id;

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    /** The text the index letter is taken from. */
    public String getIndexText() {
        return city;
    }

    /** "A".."Z" from the first character (Chinese by pinyin), "#" otherwise. */
    public String getIndexTag() {
        String text = getIndexText();
        if (text == null || text.trim().length() == 0) {
            return "#";
        }
        char c = text.trim().charAt(0);
        if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z')) {
            return String.valueOf(Character.toUpperCase(c));
        }
        if (c >= 0x4E00 && c <= 0x9FA5) {
            for (int i = PINYIN_START.length() - 1; i >= 0; i--) {
                if (COLLATOR.compare(String.valueOf(c), String.valueOf(PINYIN_START.charAt(i))) >= 0) {
                    return String.valueOf(PINYIN_LETTER.charAt(i));
                }
            }
        }
        return "#";
    }
}
