package oms.mmc.app.eightcharacters;

public final class R {
}
