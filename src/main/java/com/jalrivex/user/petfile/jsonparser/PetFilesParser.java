/*
 * Reads a response in one of two ways: as the list inside PetFiles bound from its data object
 * (null if nothing binds), or as one PetFile taken from the data member named by tag.
 */
package com.jalrivex.user.petfile.jsonparser;

import com.jalrivex.user.petfile.bean.PetFile;
import com.jalrivex.user.petfile.bean.PetFiles;

import java.util.List;

public class PetFilesParser extends BaseParser{

    public static List<PetFiles.PetFile> parsePetFiles(String result){
        PetFiles petFiles = getData(result, PetFiles.class);
        if (petFiles != null) return petFiles.getPetFiles();
        return null;
    }

    public static PetFile parsePetFile(String result, String tag){
        return getActualData(result, tag, PetFile.class);
    }
}
