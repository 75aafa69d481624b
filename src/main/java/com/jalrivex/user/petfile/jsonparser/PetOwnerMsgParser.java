/*
 * Binds a response's data object to PetOwnerMsgs and returns its owner-message list, or null when
 * no object comes back.
 */
package com.jalrivex.user.petfile.jsonparser;

import com.jalrivex.user.petfile.bean.PetOwnerMsgs;

import java.util.List;

public class PetOwnerMsgParser extends BaseParser {
    public static List<PetOwnerMsgs.PetOwnerMsg> parsePetOwnerMsg(String result){
        PetOwnerMsgs petOwnerMsgs = getData(result, PetOwnerMsgs.class);
        if (petOwnerMsgs != null){
            return petOwnerMsgs.getPetOwnerMessages();
        }

        return null;
    }
}
