/*
 * Reads every phone row from the contacts provider into PhoneInfo objects, each marked unselected.
 * The list is sorted by index tag with # last, and by Chinese collation of the index text within a
 * tag. The provider returns one row per phone number, so a contact with two numbers appears twice.
 */
package com.dramerix.marry.utils;

import android.content.Context;
import android.database.Cursor;
import android.provider.ContactsContract.CommonDataKinds.Phone;

import com.dramerix.marry.bean.PhoneInfo;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * 读手机通讯录的电话号码，按索引字母（A-Z，"#" 在最后）排序。
 */
public class GetPhoneNumberFromMobile {

    public List<PhoneInfo> getPhoneNumberFromMobile(Context context) {
        List<PhoneInfo> list = new ArrayList<>();
        Cursor cursor = context.getContentResolver().query(Phone.CONTENT_URI,
                new String[]{Phone._ID, Phone.DISPLAY_NAME, Phone.NUMBER, Phone.SORT_KEY_PRIMARY},
                null, null, Phone.SORT_KEY_PRIMARY);
        if (cursor == null) {
            return list;
        }
        while (cursor.moveToNext()) {
            PhoneInfo info = new PhoneInfo();
            // Column indexes 0 to 3 follow the projection order: id, display name, number, sort
            // key.
            info.setId(cursor.getLong(0));
            info.setName(cursor.getString(1));
            info.setNumber(cursor.getString(2));
            info.setSortKey(cursor.getString(3));
            info.setIs_selected(0);
            list.add(info);
        }
        cursor.close();
        final Collator collator = Collator.getInstance(Locale.CHINA);
        Collections.sort(list, new Comparator<PhoneInfo>() {
            @Override
            public int compare(PhoneInfo a, PhoneInfo b) {
                String tagA = a.getIndexTag(), tagB = b.getIndexTag();
                if (!tagA.equals(tagB)) {
                    // When the tags differ, # goes after every other tag and the rest are ordered
                    // by plain string comparison; equal tags fall through to the collator.
                    return "#".equals(tagA) ? 1 : "#".equals(tagB) ? -1 : tagA.compareTo(tagB);
                }
                return collator.compare(String.valueOf(a.getIndexText()), String.valueOf(b.getIndexText()));
            }
        });
        return list;
    }
}
