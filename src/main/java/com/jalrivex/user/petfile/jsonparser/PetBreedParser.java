/*
 * Binds a response's data object to PetBreeds and returns its top-level breed list, or null when
 * no object comes back.
 */
package com.jalrivex.user.petfile.jsonparser;

import com.jalrivex.user.petfile.bean.PetBreeds;

import java.util.List;

public class PetBreedParser extends BaseParser{
    public static List<PetBreeds.PetBreed> getPetCategories(String result){
        PetBreeds petBreeds = getData(result, PetBreeds.class);
        if (petBreeds != null){
           return petBreeds.getPetBreeds();
        }
        return null;
    }
}
