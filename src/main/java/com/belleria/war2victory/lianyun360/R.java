package com.belleria.war2victory.lianyun360;

public final class R {
}
