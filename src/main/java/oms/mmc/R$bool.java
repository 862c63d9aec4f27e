package oms.mmc;

public final class R$bool {
}
