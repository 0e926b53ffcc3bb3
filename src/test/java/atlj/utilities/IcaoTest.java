package atlj.utilities;

import static org.junit.Assert.assertEquals;

import java.nio.charset.StandardCharsets;

import org.junit.Test;

public class IcaoTest {

	@Test
	public void icaoAddressAndStringRoundTrip() {
		assertEquals("EC-100", Icao.IcaoToStr(3407972));
		assertEquals(3407972, Icao.StrToIcao("EC-100"));
	}

	@Test
	public void callsignAndRegisterRoundTrip() {
		// 'Z', 'C' and '3' leave the top bit set in reg[1], reg[2], reg[4] and reg[5]; it must not
		// sign-extend into the next character
		byte[] reg = Icao.StrToReg("AZC12Z3 ".getBytes(StandardCharsets.US_ASCII));
		assertEquals("AZC12Z3 ", new String(Icao.RegToStr(reg), 0, 8, StandardCharsets.US_ASCII));
	}
}
