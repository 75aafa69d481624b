// Stand-in for the Baidu map SDK's SearchResult: the base of every search answer, with its error code
// (NO_ERROR when the search found something, RESULT_NOT_FOUND when it did not,
// NETWORK_ERROR when the lookup itself failed).
package com.baidu.mapapi.search.core;

public class SearchResult {

    public enum ERRORNO {
        NO_ERROR, RESULT_NOT_FOUND, NETWORK_ERROR
    }

    public ERRORNO error = ERRORNO.RESULT_NOT_FOUND;

    public SearchResult() {
    }

    public SearchResult(ERRORNO error) {
        this.error = error;
    }
}
