package cntv.sdk.player.code;

import java.util.ArrayList;
import java.util.List;

import cntv.sdk.player.bean.VodDefaultStream;

/**
 * Values the SDK keeps for the whole process: the default streams the last VOD answer named.
 */
public class CNConstant {

    private static final CNConstant INSTANCE = new CNConstant();

    private List<VodDefaultStream> definitions = new ArrayList<>();

    private CNConstant() {
    }

    public static CNConstant getInstance() {
        return INSTANCE;
    }

    public List<VodDefaultStream> getDefinitions() {
        return definitions;
    }

    public void setDefinitions(List<VodDefaultStream> definitions) {
        this.definitions = definitions;
    }
}
