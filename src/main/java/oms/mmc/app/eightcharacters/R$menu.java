package oms.mmc.app.eightcharacters;

public final class R$menu {
    public static final int oms_mmc_main = 2131558400;
}
