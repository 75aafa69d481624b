/*
 * Static breed data and lookup helpers for pets. One method fills a caller's map from breed name
 * to drawable. The others answer questions from an in-code breed table keyed by name or id,
 * returning an icon, an id, or a height or weight bound. Each table lookup rebuilds its own list
 * of PetBreedBeans on every call and scans it in order, so the class keeps no mutable state and
 * its methods can be called in any order; getPetBreedIdByName yields the id the other lookups
 * take, so they chain. The tail of the class maps type strings and levels to small integers and
 * computes a calorie figure from time and weight.
 */
package com.jalrivex.user.util;

import com.jalrivex.user.R;
import com.jalrivex.user.bean.PetBreedBeans;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Description:宠物类的固定数据和方式
 */

public class PetUtil {
    /**
     * Both constants are compile-time constants, so Java inlines their values into any class that
     * reads them; changing either one means recompiling those callers as well.
     */
    public static final String CYMARK = "@_cy_@";
    public static final int GIFACTIONTIME = 100;
    /**
     * Adds 32 name-to-drawable entries into the map the caller passes in and returns nothing, so
     * the caller owns the map and reads the entries afterwards. Map.put replaces a value already
     * stored under the same key, so calling this twice, or on a map that already holds these
     * names, still leaves one entry per name. The keys are the same 32 names the breed tables
     * below use, so any name getPetBreedIdByName recognises is also a key here.
     */
    public static final void putLyingPetIcon(final Map<String, Integer> lyingDogMap) {
        // Eighteen dog names; they match the eighteen dog rows of the breed tables name for name
        // and in the same order, which keeps the two easy to compare when one is edited.
        lyingDogMap.put("哈士奇", R.drawable.icon_hashiqi_p);
        lyingDogMap.put("萨摩耶", R.drawable.icon_samoye_p);
        lyingDogMap.put("贵宾", R.drawable.icon_guibin_p);
        lyingDogMap.put("松狮", R.drawable.icon_songshi_p);
        lyingDogMap.put("边牧", R.drawable.icon_bianmu_p);
        lyingDogMap.put("吉娃娃", R.drawable.icon_jiwawa_p);
        lyingDogMap.put("德牧", R.drawable.icon_demu_p);
        lyingDogMap.put("柴犬", R.drawable.icon_chaiquan_p);
        lyingDogMap.put("蝴蝶犬", R.drawable.icon_hudiequan_p);
        lyingDogMap.put("博美", R.drawable.icon_bomei_p);
        lyingDogMap.put("杜宾", R.drawable.icon_dubin_p);
        lyingDogMap.put("柯基", R.drawable.icon_keji_p);
        lyingDogMap.put("金毛", R.drawable.icon_jinmao_p);
        lyingDogMap.put("雪纳瑞", R.drawable.icon_xuenarui_p);
        lyingDogMap.put("巴哥", R.drawable.icon_bage_p);
        lyingDogMap.put("斗牛", R.drawable.icon_douniu_p);
        lyingDogMap.put("拉布拉多", R.drawable.icon_labuladuo_p);
        lyingDogMap.put("牛头梗", R.drawable.icon_niutougeng_p);

        // Twelve cat names, matching the twelve cat rows of the breed tables.
        lyingDogMap.put("布偶猫", R.drawable.icon_buoumao_p);
        lyingDogMap.put("暹罗猫", R.drawable.icon_xianluomao_p);
        lyingDogMap.put("苏格兰折耳猫", R.drawable.icon_zheermao_p);
        lyingDogMap.put("英国短毛猫", R.drawable.icon_yingduanmao_p);
        lyingDogMap.put("波斯猫", R.drawable.icon_bosimao_p);
        lyingDogMap.put("俄罗斯蓝猫", R.drawable.icon_lanmao_p);
        lyingDogMap.put("美国短毛猫", R.drawable.icon_meiduanmao_p);
        lyingDogMap.put("加菲猫", R.drawable.icon_jiafeimao_p);
        lyingDogMap.put("孟买猫", R.drawable.icon_mengmaimao_p);
        lyingDogMap.put("埃及猫", R.drawable.icon_aijimao_p);
        lyingDogMap.put("土耳其梵猫", R.drawable.icon_fanmao_p);
        lyingDogMap.put("挪威森林猫", R.drawable.icon_nuowei_p);

        // The two catch-all keys 其他猫 and 其他狗 are ordinary entries: looking up a breed name that is
        // not in the map gives null from a standard Map.get, not one of these icons, unless the
        // caller substitutes them itself.
        lyingDogMap.put("其他猫", R.drawable.icon_othercat_p);
        lyingDogMap.put("其他狗", R.drawable.icon_otherdog_p);

    }

    /**
     * Looks up a breed's icon by its exact name. A new 32-row list is built on every call and
     * scanned from the top; the first row whose getName() equals the argument supplies getIcon().
     * The comparison calls equals on the row's name with the argument, so a null name matches
     * nothing and reaches the default instead of throwing. Example: 柯基 is reached at the
     * fourteenth row and returns R.drawable.pet_beed_keji.
     */
    public static final int getPetBreedIconByBreeedName(final String name) {
        // The list is a raw List that only ever holds PetBreedBeans, which is why every read below
        // casts the element back.
        final List list = new ArrayList<PetBreedBeans>();
        // Every table in this class lists the same 32 rows in the same order: two catch-all rows,
        // eighteen dogs, then twelve cats. Ids and names are each unique across the rows, so
        // first-match scanning never hides a later row. Changing a breed means changing every copy
        // of the table in this class the same way, or the lookups will start to disagree with each
        // other.
        list.add(new PetBreedBeans(178, R.drawable.pet_breed_otherdog, "其他狗",    false, 38,   45, 15, 22));
        list.add(new PetBreedBeans(221, R.drawable.pet_breed_othercat, "其他猫",    false, 1,   80,0.1, 50));
        // Only the 哈士奇 and 布偶猫 rows pass true as the boolean argument, here and in every other
        // copy of the table.
        list.add(new PetBreedBeans(75, R.drawable.pet_breed_hashiqi,   "哈士奇",     true,  51,   60, 16, 30));
        list.add(new PetBreedBeans(136, R.drawable.pet_beed_samo,       "萨摩耶",  false, 48,   59, 23, 30));
        list.add(new PetBreedBeans(67, R.drawable.pet_beed_guibing,       "贵宾",  false, 20,   38, 4, 8));
        list.add(new PetBreedBeans(138, R.drawable.pet_beed_songshi,       "松狮",  false, 46,   56, 14, 20));
        list.add(new PetBreedBeans(21, R.drawable.pet_beed_bianmu,       "边牧",  false, 48,   56, 14, 20));
        list.add(new PetBreedBeans(85, R.drawable.pet_beed_jiwawa,       "吉娃娃",   false, 15,   23, 1, 3));
        list.add(new PetBreedBeans(53, R.drawable.pet_beed_demu,       "德牧",   false, 58,   65, 34, 43));
        list.add(new PetBreedBeans(41, R.drawable.pet_beed_caiquan,       "柴犬",   false, 35,   41, 8, 10));
        list.add(new PetBreedBeans(79, R.drawable.pet_beed_hudiequan,       "蝴蝶犬",   false, 20,   28, 2, 4));
        list.add(new PetBreedBeans(23, R.drawable.pet_beed_bomei,       "博美", false, 22,   28, 2, 3));
        list.add(new PetBreedBeans(55, R.drawable.pet_beed_dubing,       "杜宾",   false, 66,   71, 30, 40));
        list.add(new PetBreedBeans(88, R.drawable.pet_beed_keji,       "柯基",   false, 25,   30, 10, 12));
        list.add(new PetBreedBeans(84, R.drawable.pet_beed_jinmao,       "金毛",  false, 55,  61, 27, 34));
        list.add(new PetBreedBeans(159, R.drawable.pet_beed_xuemorui,       "雪纳瑞", false, 30,   35, 6, 8));
        list.add(new PetBreedBeans(20, R.drawable.pet_beed_bage,       "巴哥", false, 23,   28, 6, 8));
        list.add(new PetBreedBeans(49, R.drawable.pet_beed_yingdou,       "斗牛",  false, 30,   36, 25, 35));
        list.add(new PetBreedBeans(99, R.drawable.pet_beed_labuladuo,       "拉布拉多",  false, 54,   57, 25, 34));
        list.add(new PetBreedBeans(118, R.drawable.pet_beed_niutougeng,       "牛头梗",  false, 35,   45, 20, 36));
        list.add(new PetBreedBeans(186, R.drawable.pet_beed_buoumao,       "布偶猫",  true, 30,   40, 4.5, 9));
        list.add(new PetBreedBeans(215, R.drawable.pet_beed_xianluo,   "暹罗猫",     false,  19,   26, 2.5, 5.5));
        list.add(new PetBreedBeans(210, R.drawable.pet_beed_zheer,       "苏格兰折耳猫",  false, 18,   30, 2.4, 6));
        list.add(new PetBreedBeans(218, R.drawable.pet_beed_yingduan,       "英国短毛猫",  false, 24,   34, 4, 8));
        list.add(new PetBreedBeans(184, R.drawable.pet_beed_bosimao,       "波斯猫",   false, 22,   32, 3.5, 7));
        list.add(new PetBreedBeans(190, R.drawable.pet_beed_lanmao,       "俄罗斯蓝猫",   false, 23,   28, 3, 5.5));
        list.add(new PetBreedBeans(197, R.drawable.pet_beed_meiduan,       "美国短毛猫",  false, 24,   30, 4, 6));
        list.add(new PetBreedBeans(223, R.drawable.pet_beed_jiafeimao,       "加菲猫",   false, 20,   31, 3, 6.5));
        list.add(new PetBreedBeans(204, R.drawable.pet_beed_mengmaimao,       "孟买猫",   false, 18,   28, 2.5, 5));
        list.add(new PetBreedBeans(180, R.drawable.pet_beed_aijimao,       "埃及猫",  false, 28,   36, 2.25, 7));
        list.add(new PetBreedBeans(222, R.drawable.pet_beed_fanmao,       "土耳其梵猫",  false, 22,   38, 3, 8.5));
        list.add(new PetBreedBeans(205, R.drawable.pet_beed_nuoweisenlinmao,       "挪威森林猫",  false, 26,   42, 3, 9));

        // A plain linear scan over 32 rows; the size is read once because the list is not modified
        // while the loop runs.
        final int count = list.size();
        for(int i=0; i<count; i++){
            if(((PetBreedBeans)list.get(i)).getName().equals(name)){
                return ((PetBreedBeans)list.get(i)).getIcon();
            }
        }
        // An unknown or null name returns R.drawable.pet_beed_jiafeimao, the same drawable the 加菲猫
        // row carries, so a caller cannot tell a miss from that breed by the result alone.
        return R.drawable.pet_beed_jiafeimao;
    }

    /**
     * Same scan as the name lookup, but it matches getId() against id. The rows here use the
     * four-argument constructor because only the id and the icon are read. Example: id 75 matches
     * the third row and returns R.drawable.pet_breed_hashiqi. Passing getPetBreedIdByName(name) in
     * gives the same icon as getPetBreedIconByBreeedName(name), unknown names included, because
     * they become -2 here and then fall back.
     */
    public static final int getPetBreedIconByBreeedId(final int id) {
        final List list = new ArrayList<PetBreedBeans>();
        // These rows agree with the eight-argument tables in id, icon, name and flag; only the
        // four measurements are left off.
        list.add(new PetBreedBeans(178, R.drawable.pet_breed_otherdog, "其他狗",    false));
        list.add(new PetBreedBeans(221, R.drawable.pet_breed_othercat, "其他猫",    false));
        list.add(new PetBreedBeans(75, R.drawable.pet_breed_hashiqi,   "哈士奇",     true));
        list.add(new PetBreedBeans(136, R.drawable.pet_beed_samo,       "萨摩耶",  false));
        list.add(new PetBreedBeans(67, R.drawable.pet_beed_guibing,       "贵宾",  false));
        list.add(new PetBreedBeans(138, R.drawable.pet_beed_songshi,       "松狮",  false));
        list.add(new PetBreedBeans(21, R.drawable.pet_beed_bianmu,       "边牧",  false));
        list.add(new PetBreedBeans(85, R.drawable.pet_beed_jiwawa,       "吉娃娃",   false));
        list.add(new PetBreedBeans(53, R.drawable.pet_beed_demu,       "德牧",   false));
        list.add(new PetBreedBeans(41, R.drawable.pet_beed_caiquan,       "柴犬",   false));
        list.add(new PetBreedBeans(79, R.drawable.pet_beed_hudiequan,       "蝴蝶犬",   false));
        list.add(new PetBreedBeans(23, R.drawable.pet_beed_bomei,       "博美", false));
        list.add(new PetBreedBeans(55, R.drawable.pet_beed_dubing,       "杜宾",   false));
        list.add(new PetBreedBeans(88, R.drawable.pet_beed_keji,       "柯基",   false));
        list.add(new PetBreedBeans(84, R.drawable.pet_beed_jinmao,       "金毛",  false));
        list.add(new PetBreedBeans(159, R.drawable.pet_beed_xuemorui,       "雪纳瑞", false));
        list.add(new PetBreedBeans(20, R.drawable.pet_beed_bage,       "巴哥", false));
        list.add(new PetBreedBeans(49, R.drawable.pet_beed_yingdou,       "斗牛",  false));
        list.add(new PetBreedBeans(99, R.drawable.pet_beed_labuladuo,       "拉布拉多",  false));
        list.add(new PetBreedBeans(118, R.drawable.pet_beed_niutougeng,       "牛头梗",  false));
        list.add(new PetBreedBeans(186, R.drawable.pet_beed_buoumao,       "布偶猫",  true));
        list.add(new PetBreedBeans(215, R.drawable.pet_beed_xianluo,   "暹罗猫",     false));
        list.add(new PetBreedBeans(210, R.drawable.pet_beed_zheer,       "苏格兰折耳猫",  false));
        list.add(new PetBreedBeans(218, R.drawable.pet_beed_yingduan,       "英国短毛猫",  false));
        list.add(new PetBreedBeans(184, R.drawable.pet_beed_bosimao,       "波斯猫",   false));
        list.add(new PetBreedBeans(190, R.drawable.pet_beed_lanmao,       "俄罗斯蓝猫",   false));
        list.add(new PetBreedBeans(197, R.drawable.pet_beed_meiduan,       "美国短毛猫",  false));
        list.add(new PetBreedBeans(223, R.drawable.pet_beed_jiafeimao,       "加菲猫",   false));
        list.add(new PetBreedBeans(204, R.drawable.pet_beed_mengmaimao,       "孟买猫",   false));
        list.add(new PetBreedBeans(180, R.drawable.pet_beed_aijimao,       "埃及猫",  false));
        list.add(new PetBreedBeans(222, R.drawable.pet_beed_fanmao,       "土耳其梵猫",  false));
        list.add(new PetBreedBeans(205, R.drawable.pet_beed_nuoweisenlinmao,       "挪威森林猫",  false));

        // Ids are compared with == on int, so only an exact id matches; there is no range or
        // nearest-id matching.
        final int count = list.size();
        for(int i=0; i<count; i++){
            if(((PetBreedBeans)list.get(i)).getId() == id){
                return ((PetBreedBeans)list.get(i)).getIcon();
            }
        }
        // Any id that is not in the table, such as 0 or -2, returns the 加菲猫 drawable, just as an
        // unknown name does.
        return R.drawable.pet_beed_jiafeimao;
    }

    /** 获取狗狗最小身高*/
    public static final double getPetBreedMinHeightByBreedId(final int id) {
        // The table holds cat rows as well as dog rows, so all 32 ids, cat or dog, get an answer.
        // The result is getHeightMin() of the row whose getId() equals id.
        final List list = new ArrayList<PetBreedBeans>();
        list.add(new PetBreedBeans(178, R.drawable.pet_breed_otherdog, "其他狗",    false, 38,   45, 15, 22));
        list.add(new PetBreedBeans(221, R.drawable.pet_breed_othercat, "其他猫",    false, 1,   80,0.1, 50));
        list.add(new PetBreedBeans(75, R.drawable.pet_breed_hashiqi,   "哈士奇",     true,  51,   60, 16, 30));
        list.add(new PetBreedBeans(136, R.drawable.pet_beed_samo,       "萨摩耶",  false, 48,   59, 23, 30));
        list.add(new PetBreedBeans(67, R.drawable.pet_beed_guibing,       "贵宾",  false, 20,   38, 4, 8));
        list.add(new PetBreedBeans(138, R.drawable.pet_beed_songshi,       "松狮",  false, 46,   56, 14, 20));
        list.add(new PetBreedBeans(21, R.drawable.pet_beed_bianmu,       "边牧",  false, 48,   56, 14, 20));
        list.add(new PetBreedBeans(85, R.drawable.pet_beed_jiwawa,       "吉娃娃",   false, 15,   23, 1, 3));
        list.add(new PetBreedBeans(53, R.drawable.pet_beed_demu,       "德牧",   false, 58,   65, 34, 43));
        list.add(new PetBreedBeans(41, R.drawable.pet_beed_caiquan,       "柴犬",   false, 35,   41, 8, 10));
        list.add(new PetBreedBeans(79, R.drawable.pet_beed_hudiequan,       "蝴蝶犬",   false, 20,   28, 2, 4));
        list.add(new PetBreedBeans(23, R.drawable.pet_beed_bomei,       "博美", false, 22,   28, 2, 3));
        list.add(new PetBreedBeans(55, R.drawable.pet_beed_dubing,       "杜宾",   false, 66,   71, 30, 40));
        list.add(new PetBreedBeans(88, R.drawable.pet_beed_keji,       "柯基",   false, 25,   30, 10, 12));
        list.add(new PetBreedBeans(84, R.drawable.pet_beed_jinmao,       "金毛",  false, 55,  61, 27, 34));
        list.add(new PetBreedBeans(159, R.drawable.pet_beed_xuemorui,       "雪纳瑞", false, 30,   35, 6, 8));
        list.add(new PetBreedBeans(20, R.drawable.pet_beed_bage,       "巴哥", false, 23,   28, 6, 8));
        list.add(new PetBreedBeans(49, R.drawable.pet_beed_yingdou,       "斗牛",  false, 30,   36, 25, 35));
        list.add(new PetBreedBeans(99, R.drawable.pet_beed_labuladuo,       "拉布拉多",  false, 54,   57, 25, 34));
        list.add(new PetBreedBeans(118, R.drawable.pet_beed_niutougeng,       "牛头梗",  false, 35,   45, 20, 36));
        list.add(new PetBreedBeans(186, R.drawable.pet_beed_buoumao,       "布偶猫",  true, 30,   40, 4.5, 9));
        list.add(new PetBreedBeans(215, R.drawable.pet_beed_xianluo,   "暹罗猫",     false,  19,   26, 2.5, 5.5));
        list.add(new PetBreedBeans(210, R.drawable.pet_beed_zheer,       "苏格兰折耳猫",  false, 18,   30, 2.4, 6));
        list.add(new PetBreedBeans(218, R.drawable.pet_beed_yingduan,       "英国短毛猫",  false, 24,   34, 4, 8));
        list.add(new PetBreedBeans(184, R.drawable.pet_beed_bosimao,       "波斯猫",   false, 22,   32, 3.5, 7));
        list.add(new PetBreedBeans(190, R.drawable.pet_beed_lanmao,       "俄罗斯蓝猫",   false, 23,   28, 3, 5.5));
        list.add(new PetBreedBeans(197, R.drawable.pet_beed_meiduan,       "美国短毛猫",  false, 24,   30, 4, 6));
        list.add(new PetBreedBeans(223, R.drawable.pet_beed_jiafeimao,       "加菲猫",   false, 20,   31, 3, 6.5));
        list.add(new PetBreedBeans(204, R.drawable.pet_beed_mengmaimao,       "孟买猫",   false, 18,   28, 2.5, 5));
        list.add(new PetBreedBeans(180, R.drawable.pet_beed_aijimao,       "埃及猫",  false, 28,   36, 2.25, 7));
        list.add(new PetBreedBeans(222, R.drawable.pet_beed_fanmao,       "土耳其梵猫",  false, 22,   38, 3, 8.5));
        list.add(new PetBreedBeans(205, R.drawable.pet_beed_nuoweisenlinmao,       "挪威森林猫",  false, 26,   42, 3, 9));

        // Each call allocates 32 new PetBreedBeans before scanning, so calling these lookups
        // repeatedly, for example once per list item, repeats that work every time.
        final int count = list.size();
        for(int i=0; i<count; i++){
            if(((PetBreedBeans)list.get(i)).getId() == id){
                return ((PetBreedBeans)list.get(i)).getHeightMin();
            }
        }
        // -2 is the miss marker for the numeric lookups. No row passes a negative number, so a
        // negative result tells the caller the id was not found.
        return -2;

    }

    /** 获取狗狗最大身高*/
    public static final double getPetBreedMaxHeightByBreedId(final int id) {
        // Same lookup as the minimum-height method but returning getHeightMax(). The rows must
        // stay identical to that table so that a breed's minimum and maximum come from the same
        // data.
        final List list = new ArrayList<PetBreedBeans>();
        list.add(new PetBreedBeans(178, R.drawable.pet_breed_otherdog, "其他狗",    false, 38,   45, 15, 22));
        list.add(new PetBreedBeans(221, R.drawable.pet_breed_othercat, "其他猫",    false, 1,   80,0.1, 50));
        list.add(new PetBreedBeans(75, R.drawable.pet_breed_hashiqi,   "哈士奇",     true,  51,   60, 16, 30));
        list.add(new PetBreedBeans(136, R.drawable.pet_beed_samo,       "萨摩耶",  false, 48,   59, 23, 30));
        list.add(new PetBreedBeans(67, R.drawable.pet_beed_guibing,       "贵宾",  false, 20,   38, 4, 8));
        list.add(new PetBreedBeans(138, R.drawable.pet_beed_songshi,       "松狮",  false, 46,   56, 14, 20));
        list.add(new PetBreedBeans(21, R.drawable.pet_beed_bianmu,       "边牧",  false, 48,   56, 14, 20));
        list.add(new PetBreedBeans(85, R.drawable.pet_beed_jiwawa,       "吉娃娃",   false, 15,   23, 1, 3));
        list.add(new PetBreedBeans(53, R.drawable.pet_beed_demu,       "德牧",   false, 58,   65, 34, 43));
        list.add(new PetBreedBeans(41, R.drawable.pet_beed_caiquan,       "柴犬",   false, 35,   41, 8, 10));
        list.add(new PetBreedBeans(79, R.drawable.pet_beed_hudiequan,       "蝴蝶犬",   false, 20,   28, 2, 4));
        list.add(new PetBreedBeans(23, R.drawable.pet_beed_bomei,       "博美", false, 22,   28, 2, 3));
        list.add(new PetBreedBeans(55, R.drawable.pet_beed_dubing,       "杜宾",   false, 66,   71, 30, 40));
        list.add(new PetBreedBeans(88, R.drawable.pet_beed_keji,       "柯基",   false, 25,   30, 10, 12));
        list.add(new PetBreedBeans(84, R.drawable.pet_beed_jinmao,       "金毛",  false, 55,  61, 27, 34));
        list.add(new PetBreedBeans(159, R.drawable.pet_beed_xuemorui,       "雪纳瑞", false, 30,   35, 6, 8));
        list.add(new PetBreedBeans(20, R.drawable.pet_beed_bage,       "巴哥", false, 23,   28, 6, 8));
        list.add(new PetBreedBeans(49, R.drawable.pet_beed_yingdou,       "斗牛",  false, 30,   36, 25, 35));
        list.add(new PetBreedBeans(99, R.drawable.pet_beed_labuladuo,       "拉布拉多",  false, 54,   57, 25, 34));
        list.add(new PetBreedBeans(118, R.drawable.pet_beed_niutougeng,       "牛头梗",  false, 35,   45, 20, 36));
        list.add(new PetBreedBeans(186, R.drawable.pet_beed_buoumao,       "布偶猫",  true, 30,   40, 4.5, 9));
        list.add(new PetBreedBeans(215, R.drawable.pet_beed_xianluo,   "暹罗猫",     false,  19,   26, 2.5, 5.5));
        list.add(new PetBreedBeans(210, R.drawable.pet_beed_zheer,       "苏格兰折耳猫",  false, 18,   30, 2.4, 6));
        list.add(new PetBreedBeans(218, R.drawable.pet_beed_yingduan,       "英国短毛猫",  false, 24,   34, 4, 8));
        list.add(new PetBreedBeans(184, R.drawable.pet_beed_bosimao,       "波斯猫",   false, 22,   32, 3.5, 7));
        list.add(new PetBreedBeans(190, R.drawable.pet_beed_lanmao,       "俄罗斯蓝猫",   false, 23,   28, 3, 5.5));
        list.add(new PetBreedBeans(197, R.drawable.pet_beed_meiduan,       "美国短毛猫",  false, 24,   30, 4, 6));
        list.add(new PetBreedBeans(223, R.drawable.pet_beed_jiafeimao,       "加菲猫",   false, 20,   31, 3, 6.5));
        list.add(new PetBreedBeans(204, R.drawable.pet_beed_mengmaimao,       "孟买猫",   false, 18,   28, 2.5, 5));
        list.add(new PetBreedBeans(180, R.drawable.pet_beed_aijimao,       "埃及猫",  false, 28,   36, 2.25, 7));
        list.add(new PetBreedBeans(222, R.drawable.pet_beed_fanmao,       "土耳其梵猫",  false, 22,   38, 3, 8.5));
        list.add(new PetBreedBeans(205, R.drawable.pet_beed_nuoweisenlinmao,       "挪威森林猫",  false, 26,   42, 3, 9));

        final int count = list.size();
        for(int i=0; i<count; i++){
            if(((PetBreedBeans)list.get(i)).getId() == id){
                return ((PetBreedBeans)list.get(i)).getHeightMax();
            }
        }
        // Returns -2 on a miss, so a caller pairing this with the minimum lookup should check both
        // results before treating them as a range.
        return -2;

    }

    /** 获取狗狗最小体重*/
    public static final double getPetBreedMinHeavyByBreedId(final int id) {
        // Weight counterpart of the height lookups, returning getHeavyMin() of the row whose
        // getId() equals id. The cat rows pass fractional literals such as 2.25 and 4.5, which an
        // int return type could not carry.
        final List list = new ArrayList<PetBreedBeans>();
        list.add(new PetBreedBeans(178, R.drawable.pet_breed_otherdog, "其他狗",    false, 38,   45, 15, 22));
        list.add(new PetBreedBeans(221, R.drawable.pet_breed_othercat, "其他猫",    false, 1,   80,0.1, 50));
        list.add(new PetBreedBeans(75, R.drawable.pet_breed_hashiqi,   "哈士奇",     true,  51,   60, 16, 30));
        list.add(new PetBreedBeans(136, R.drawable.pet_beed_samo,       "萨摩耶",  false, 48,   59, 23, 30));
        list.add(new PetBreedBeans(67, R.drawable.pet_beed_guibing,       "贵宾",  false, 20,   38, 4, 8));
        list.add(new PetBreedBeans(138, R.drawable.pet_beed_songshi,       "松狮",  false, 46,   56, 14, 20));
        list.add(new PetBreedBeans(21, R.drawable.pet_beed_bianmu,       "边牧",  false, 48,   56, 14, 20));
        list.add(new PetBreedBeans(85, R.drawable.pet_beed_jiwawa,       "吉娃娃",   false, 15,   23, 1, 3));
        list.add(new PetBreedBeans(53, R.drawable.pet_beed_demu,       "德牧",   false, 58,   65, 34, 43));
        list.add(new PetBreedBeans(41, R.drawable.pet_beed_caiquan,       "柴犬",   false, 35,   41, 8, 10));
        list.add(new PetBreedBeans(79, R.drawable.pet_beed_hudiequan,       "蝴蝶犬",   false, 20,   28, 2, 4));
        list.add(new PetBreedBeans(23, R.drawable.pet_beed_bomei,       "博美", false, 22,   28, 2, 3));
        list.add(new PetBreedBeans(55, R.drawable.pet_beed_dubing,       "杜宾",   false, 66,   71, 30, 40));
        list.add(new PetBreedBeans(88, R.drawable.pet_beed_keji,       "柯基",   false, 25,   30, 10, 12));
        list.add(new PetBreedBeans(84, R.drawable.pet_beed_jinmao,       "金毛",  false, 55,  61, 27, 34));
        list.add(new PetBreedBeans(159, R.drawable.pet_beed_xuemorui,       "雪纳瑞", false, 30,   35, 6, 8));
        list.add(new PetBreedBeans(20, R.drawable.pet_beed_bage,       "巴哥", false, 23,   28, 6, 8));
        list.add(new PetBreedBeans(49, R.drawable.pet_beed_yingdou,       "斗牛",  false, 30,   36, 25, 35));
        list.add(new PetBreedBeans(99, R.drawable.pet_beed_labuladuo,       "拉布拉多",  false, 54,   57, 25, 34));
        list.add(new PetBreedBeans(118, R.drawable.pet_beed_niutougeng,       "牛头梗",  false, 35,   45, 20, 36));
        list.add(new PetBreedBeans(186, R.drawable.pet_beed_buoumao,       "布偶猫",  true, 30,   40, 4.5, 9));
        list.add(new PetBreedBeans(215, R.drawable.pet_beed_xianluo,   "暹罗猫",     false,  19,   26, 2.5, 5.5));
        list.add(new PetBreedBeans(210, R.drawable.pet_beed_zheer,       "苏格兰折耳猫",  false, 18,   30, 2.4, 6));
        list.add(new PetBreedBeans(218, R.drawable.pet_beed_yingduan,       "英国短毛猫",  false, 24,   34, 4, 8));
        list.add(new PetBreedBeans(184, R.drawable.pet_beed_bosimao,       "波斯猫",   false, 22,   32, 3.5, 7));
        list.add(new PetBreedBeans(190, R.drawable.pet_beed_lanmao,       "俄罗斯蓝猫",   false, 23,   28, 3, 5.5));
        list.add(new PetBreedBeans(197, R.drawable.pet_beed_meiduan,       "美国短毛猫",  false, 24,   30, 4, 6));
        list.add(new PetBreedBeans(223, R.drawable.pet_beed_jiafeimao,       "加菲猫",   false, 20,   31, 3, 6.5));
        list.add(new PetBreedBeans(204, R.drawable.pet_beed_mengmaimao,       "孟买猫",   false, 18,   28, 2.5, 5));
        list.add(new PetBreedBeans(180, R.drawable.pet_beed_aijimao,       "埃及猫",  false, 28,   36, 2.25, 7));
        list.add(new PetBreedBeans(222, R.drawable.pet_beed_fanmao,       "土耳其梵猫",  false, 22,   38, 3, 8.5));
        list.add(new PetBreedBeans(205, R.drawable.pet_beed_nuoweisenlinmao,       "挪威森林猫",  false, 26,   42, 3, 9));

        final int count = list.size();
        for(int i=0; i<count; i++){
            if(((PetBreedBeans)list.get(i)).getId() == id){
                return ((PetBreedBeans)list.get(i)).getHeavyMin();
            }
        }
        // A miss yields -2, as in the other numeric lookups.
        return -2;

    }

    /***
     * 获取最大体重
     * */

    public static final double getPetBreedMaxHeavyByBreedId(final int id) {
        // Returns getHeavyMax() of the row whose getId() equals id. The 其他猫 row passes the widest
        // spread of numbers in the table, from 0.1 up to 80.
        final List list = new ArrayList<PetBreedBeans>();
        list.add(new PetBreedBeans(178, R.drawable.pet_breed_otherdog, "其他狗",    false, 38,   45, 15, 22));
        list.add(new PetBreedBeans(221, R.drawable.pet_breed_othercat, "其他猫",    false, 1,   80,0.1, 50));

        list.add(new PetBreedBeans(75, R.drawable.pet_breed_hashiqi,   "哈士奇",     true,  51,   60, 16, 30));
        list.add(new PetBreedBeans(136, R.drawable.pet_beed_samo,       "萨摩耶",  false, 48,   59, 23, 30));
        list.add(new PetBreedBeans(67, R.drawable.pet_beed_guibing,       "贵宾",  false, 20,   38, 4, 8));
        list.add(new PetBreedBeans(138, R.drawable.pet_beed_songshi,       "松狮",  false, 46,   56, 14, 20));
        list.add(new PetBreedBeans(21, R.drawable.pet_beed_bianmu,       "边牧",  false, 48,   56, 14, 20));
        list.add(new PetBreedBeans(85, R.drawable.pet_beed_jiwawa,       "吉娃娃",   false, 15,   23, 1, 3));
        list.add(new PetBreedBeans(53, R.drawable.pet_beed_demu,       "德牧",   false, 58,   65, 34, 43));
        list.add(new PetBreedBeans(41, R.drawable.pet_beed_caiquan,       "柴犬",   false, 35,   41, 8, 10));
        list.add(new PetBreedBeans(79, R.drawable.pet_beed_hudiequan,       "蝴蝶犬",   false, 20,   28, 2, 4));
        list.add(new PetBreedBeans(23, R.drawable.pet_beed_bomei,       "博美", false, 22,   28, 2, 3));
        list.add(new PetBreedBeans(55, R.drawable.pet_beed_dubing,       "杜宾",   false, 66,   71, 30, 40));
        list.add(new PetBreedBeans(88, R.drawable.pet_beed_keji,       "柯基",   false, 25,   30, 10, 12));
        list.add(new PetBreedBeans(84, R.drawable.pet_beed_jinmao,       "金毛",  false, 55,  61, 27, 34));
        list.add(new PetBreedBeans(159, R.drawable.pet_beed_xuemorui,       "雪纳瑞", false, 30,   35, 6, 8));
        list.add(new PetBreedBeans(20, R.drawable.pet_beed_bage,       "巴哥", false, 23,   28, 6, 8));
        list.add(new PetBreedBeans(49, R.drawable.pet_beed_yingdou,       "斗牛",  false, 30,   36, 25, 35));
        list.add(new PetBreedBeans(99, R.drawable.pet_beed_labuladuo,       "拉布拉多",  false, 54,   57, 25, 34));
        list.add(new PetBreedBeans(118, R.drawable.pet_beed_niutougeng,       "牛头梗",  false, 35,   45, 20, 36));
        list.add(new PetBreedBeans(186, R.drawable.pet_beed_buoumao,       "布偶猫",  true, 30,   40, 4.5, 9));
        list.add(new PetBreedBeans(215, R.drawable.pet_beed_xianluo,   "暹罗猫",     false,  19,   26, 2.5, 5.5));
        list.add(new PetBreedBeans(210, R.drawable.pet_beed_zheer,       "苏格兰折耳猫",  false, 18,   30, 2.4, 6));
        list.add(new PetBreedBeans(218, R.drawable.pet_beed_yingduan,       "英国短毛猫",  false, 24,   34, 4, 8));
        list.add(new PetBreedBeans(184, R.drawable.pet_beed_bosimao,       "波斯猫",   false, 22,   32, 3.5, 7));
        list.add(new PetBreedBeans(190, R.drawable.pet_beed_lanmao,       "俄罗斯蓝猫",   false, 23,   28, 3, 5.5));
        list.add(new PetBreedBeans(197, R.drawable.pet_beed_meiduan,       "美国短毛猫",  false, 24,   30, 4, 6));
        list.add(new PetBreedBeans(223, R.drawable.pet_beed_jiafeimao,       "加菲猫",   false, 20,   31, 3, 6.5));
        list.add(new PetBreedBeans(204, R.drawable.pet_beed_mengmaimao,       "孟买猫",   false, 18,   28, 2.5, 5));
        list.add(new PetBreedBeans(180, R.drawable.pet_beed_aijimao,       "埃及猫",  false, 28,   36, 2.25, 7));
        list.add(new PetBreedBeans(222, R.drawable.pet_beed_fanmao,       "土耳其梵猫",  false, 22,   38, 3, 8.5));
        list.add(new PetBreedBeans(205, R.drawable.pet_beed_nuoweisenlinmao,       "挪威森林猫",  false, 26,   42, 3, 9));

        final int count = list.size();
        for(int i=0; i<count; i++){
            if(((PetBreedBeans)list.get(i)).getId() == id){
                return ((PetBreedBeans)list.get(i)).getHeavyMax();
            }
        }
        // As in the sibling lookups, -2 means the id is absent. It is also what each numeric
        // lookup returns when given the -2 that getPetBreedIdByName produces for an unknown name,
        // so a failed name lookup passes straight through as -2.
        return -2;

    }


    /**
     * 根据狗狗名称 获取狗狗ID*/
    public final static int getPetBreedIdByName(final String name) {
        // Name to id, the reverse of the id lookups, with -2 when the name is not listed. Names
        // are unique in the table, so no row shadows another.
        final List list = new ArrayList<PetBreedBeans>();
        // Only getId() is read from these rows, so the icons, flags and measurements play no part
        // in the result. The name column must still match the other tables exactly so that the ids
        // line up.
        list.add(new PetBreedBeans(178, R.drawable.pet_breed_otherdog, "其他狗",    false, 38,   45, 15, 22));
        list.add(new PetBreedBeans(221, R.drawable.pet_breed_othercat, "其他猫",    false, 1,   80,0.1, 50));
        list.add(new PetBreedBeans(75, R.drawable.pet_breed_hashiqi,   "哈士奇",     true,  51,   60, 16, 30));
        list.add(new PetBreedBeans(136, R.drawable.pet_beed_samo,       "萨摩耶",  false, 48,   59, 23, 30));
        list.add(new PetBreedBeans(67, R.drawable.pet_beed_guibing,       "贵宾",  false, 20,   38, 4, 8));
        list.add(new PetBreedBeans(138, R.drawable.pet_beed_songshi,       "松狮",  false, 46,   56, 14, 20));
        list.add(new PetBreedBeans(21, R.drawable.pet_beed_bianmu,       "边牧",  false, 48,   56, 14, 20));
        list.add(new PetBreedBeans(85, R.drawable.pet_beed_jiwawa,       "吉娃娃",   false, 15,   23, 1, 3));
        list.add(new PetBreedBeans(53, R.drawable.pet_beed_demu,       "德牧",   false, 58,   65, 34, 43));
        list.add(new PetBreedBeans(41, R.drawable.pet_beed_caiquan,       "柴犬",   false, 35,   41, 8, 10));
        list.add(new PetBreedBeans(79, R.drawable.pet_beed_hudiequan,       "蝴蝶犬",   false, 20,   28, 2, 4));
        list.add(new PetBreedBeans(23, R.drawable.pet_beed_bomei,       "博美", false, 22,   28, 2, 3));
        list.add(new PetBreedBeans(55, R.drawable.pet_beed_dubing,       "杜宾",   false, 66,   71, 30, 40));
        list.add(new PetBreedBeans(88, R.drawable.pet_beed_keji,       "柯基",   false, 25,   30, 10, 12));
        list.add(new PetBreedBeans(84, R.drawable.pet_beed_jinmao,       "金毛",  false, 55,  61, 27, 34));
        list.add(new PetBreedBeans(159, R.drawable.pet_beed_xuemorui,       "雪纳瑞", false, 30,   35, 6, 8));
        list.add(new PetBreedBeans(20, R.drawable.pet_beed_bage,       "巴哥", false, 23,   28, 6, 8));
        list.add(new PetBreedBeans(49, R.drawable.pet_beed_yingdou,       "斗牛",  false, 30,   36, 25, 35));
        list.add(new PetBreedBeans(99, R.drawable.pet_beed_labuladuo,       "拉布拉多",  false, 54,   57, 25, 34));
        list.add(new PetBreedBeans(118, R.drawable.pet_beed_niutougeng,       "牛头梗",  false, 35,   45, 20, 36));
        list.add(new PetBreedBeans(186, R.drawable.pet_beed_buoumao,       "布偶猫",  true, 30,   40, 4.5, 9));
        list.add(new PetBreedBeans(215, R.drawable.pet_beed_xianluo,   "暹罗猫",     false,  19,   26, 2.5, 5.5));
        list.add(new PetBreedBeans(210, R.drawable.pet_beed_zheer,       "苏格兰折耳猫",  false, 18,   30, 2.4, 6));
        list.add(new PetBreedBeans(218, R.drawable.pet_beed_yingduan,       "英国短毛猫",  false, 24,   34, 4, 8));
        list.add(new PetBreedBeans(184, R.drawable.pet_beed_bosimao,       "波斯猫",   false, 22,   32, 3.5, 7));
        list.add(new PetBreedBeans(190, R.drawable.pet_beed_lanmao,       "俄罗斯蓝猫",   false, 23,   28, 3, 5.5));
        list.add(new PetBreedBeans(197, R.drawable.pet_beed_meiduan,       "美国短毛猫",  false, 24,   30, 4, 6));
        list.add(new PetBreedBeans(223, R.drawable.pet_beed_jiafeimao,       "加菲猫",   false, 20,   31, 3, 6.5));
        list.add(new PetBreedBeans(204, R.drawable.pet_beed_mengmaimao,       "孟买猫",   false, 18,   28, 2.5, 5));
        list.add(new PetBreedBeans(180, R.drawable.pet_beed_aijimao,       "埃及猫",  false, 28,   36, 2.25, 7));
        list.add(new PetBreedBeans(222, R.drawable.pet_beed_fanmao,       "土耳其梵猫",  false, 22,   38, 3, 8.5));
        list.add(new PetBreedBeans(205, R.drawable.pet_beed_nuoweisenlinmao,       "挪威森林猫",  false, 26,   42, 3, 9));

        final int count = list.size();
        for(int i=0; i<count; i++){
            // String.equals is an exact, case-sensitive comparison, so a name with a trailing
            // space or a different character form misses and returns -2.
            if(((PetBreedBeans)list.get(i)).getName().equals(name)){
                return ((PetBreedBeans)list.get(i)).getId();
            }
        }
        return -2;
    }

    /**
     * Selects which of the two value columns getByPetType reads. That method also accepts null
     * here and then returns its default of 1.
     */
    public enum EnumProduction {
        /**
         * Description : 罐头、热量
         */
        CAN,
        CALORIES;
    }


    /**
     * Maps one of six type strings to a small integer, with enumProduction choosing the column.
     * Under CAN the strings 小型, 中型, 大型, 懒惰, 中等 and 活跃 give 3, 1, 2, 4, 3 and 2; under CALORIES
     * they give 3, 5, 7, 1, 2 and 3. Each test calls equals on the literal, so a null type matches
     * nothing and reaches the default instead of throwing.
     */
    public final static int getByPetType(final String type, final EnumProduction enumProduction) {
        // Enum constants are single instances, so == compares them reliably, and a null
        // enumProduction fails both branches and falls through to the default.
        if (enumProduction == EnumProduction.CAN) {
            if ("小型".equals(type)) {
                return 3;
            } else if ("中型".equals(type)) {
                return 1;
            } else if ("大型".equals(type)) {
                return 2;
            } else if ("懒惰".equals(type)) {
                return 4;
            } else if ("中等".equals(type)) {
                return 3;
            } else if ("活跃".equals(type)) {
                return 2;
            }
        } else if (enumProduction == EnumProduction.CALORIES) {

            // Example: 大型 returns 7 under CALORIES, while the same string returns 2 under CAN.
            if ("小型".equals(type)) {
                return 3;
            } else if ("中型".equals(type)) {
                return 5;
            } else if ("大型".equals(type)) {
                return 7;
            } else if ("懒惰".equals(type)) {
                return 1;
            } else if ("中等".equals(type)) {
                return 2;
            } else if ("活跃".equals(type)) {
                return 3;
            }
        }
        // Default for an unknown type, a null type or a null enumProduction. Because 1 is also a
        // real answer (中型 under CAN, 懒惰 under CALORIES), the result cannot be used to detect bad
        // input.
        return 1;
    }







    public static enum PetType {
        CAT, DOG, OTHER;
    }




    /**
     * Maps levels 1 to 5 onto 10, 50, 100, 200 and 400. The step from level 1 to 2 multiplies by
     * five; every later step doubles.
     */
    public static final int getCapacityByLevel(final int level) {
        if (level == 1) {
            return 10;
        }
        if (level == 2) {
            return 50;
        } else if (level == 3) {
            return 100;
        } else if (level == 4) {
            return 200;
        } else if (level == 5) {
            return 400;
        }

        // Every other level, including 0, negatives and anything above 5, returns 10, the same
        // value as level 1.
        return 10;
    }



    /**
     * Computes a whole-number calorie figure that grows linearly with time and with the square of
     * weight. After scaling, the sum is tixingMinute × (kgWeight/75) × (kgWeight/3), that is
     * tixingMinute × kgWeight² / 225, rounded to an integer. Example: tixingMinute 90 and
     * petWeight 15000 give outWorkMinute 1.5, kgWeight 15, addCalories 0.2 × 5 = 1.0 and tixingMin
     * 90, so the result is 90. Doubling petWeight to 30000 gives 4.0 per unit and quadruples the
     * result to 360.
     */
    public final static int getPetCreateCalories(final int tixingMinute, final double petWeight) {
        int calories = 0;
        // Dividing by the float 60f makes this a floating-point division, so 90 becomes 1.5 rather
        // than the 1 that integer division would give. The float result is then widened to double.
        double outWorkMinute = tixingMinute/60f;
        // Caps the scaled time at 60, so any tixingMinute of 3600 or more is treated as exactly
        // 3600. Values below zero are not clamped and lead to a negative total.
        if (outWorkMinute >= 60) {
            outWorkMinute = 60;
        }
        // Divides the given weight by 1000 into what the code names kgWeight; a weight of 0 makes
        // the whole result 0.
        final double kgWeight = petWeight/1000;
        double addCalories = 0;
        // Together with the next step this gives kgWeight² / 225, so the weight factor alone is
        // 1.0 at kgWeight 15 and 4.0 at 30.
        final double result = kgWeight/75;
        addCalories = result*(kgWeight/3);
        // Multiplying by 60 undoes the earlier division, so tixingMin equals tixingMinute up to
        // float rounding, except that the cap limits it to 3600.
        final double tixingMin = 60*outWorkMinute;
        final double sumCalories = tixingMin*addCalories;
        // Adding 0.5 before the int cast rounds non-negative sums to the nearest integer: 89.6
        // becomes 90.1 and then 90, while 89.4 becomes 89.9 and then 89. The cast truncates toward
        // zero, so a negative sum such as -3 becomes -2.5 and then -2. A sum beyond the int range
        // is clamped to Integer.MAX_VALUE by the cast.
        calories =  (int) (sumCalories+0.5);
        return calories;
    }


}
