/*
 * Binds a response's data object to PetBloodlines and returns its entry list, or null when binding
 * yields no object.
 */
package com.jalrivex.user.petfile.jsonparser;

import com.jalrivex.user.petfile.bean.PetBloodlines;

import java.util.List;

public class PetBloodlineParser extends BaseParser{
    public static List<PetBloodlines.PetBloodline> parsePetBloodlines(String result){
        PetBloodlines petBloodlines = getData(result, PetBloodlines.class);
        if (petBloodlines != null){
            return petBloodlines.getPetBloodlines();
        }

        return null;
    }
}
