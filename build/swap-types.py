#!/usr/bin/env python3
"""aapt v1 wants attr as type 1; R.java has anim at 0x7f01 and attr at 0x7f04, so build/pin-resources.py
pins the two swapped. This swaps type ids 1 and 4 of package 0x7f back in the .ap_ (resources.arsc and
compiled XML) and in aapt's R.java files. Run by build/android-prepare.sh after aapt.
Usage: swap-types.py resources.ap_ r-java-dir"""
import os, re, struct, sys, zipfile


def swap(buf, off):  # a uint32 resource id
    v, = struct.unpack_from('<I', buf, off)
    if v >> 16 in (0x7f01, 0x7f04):
        struct.pack_into('<I', buf, off, v ^ 0x050000)


def value(buf, off):  # Res_value {size, res0, dataType, data}: reference (1) or attribute (2)
    if buf[off + 3] in (1, 2):
        swap(buf, off + 4)


def chunks(buf, start, end):
    while start < end:
        typ, hsz, size = struct.unpack_from('<HHI', buf, start)
        yield start, typ, hsz, size
        start += size


def package(buf, p, hsz, size):
    if struct.unpack_from('<I', buf, p + 8)[0] != 0x7f:
        return
    ts = p + struct.unpack_from('<I', buf, p + 268)[0]  # type-name pool: swap names 0 and 3
    o = ts + struct.unpack_from('<H', buf, ts + 2)[0]
    buf[o:o + 4], buf[o + 12:o + 16] = buf[o + 12:o + 16], buf[o:o + 4]
    for c, typ, h, sz in chunks(buf, p + hsz, p + size):
        if typ not in (0x0201, 0x0202):
            continue
        if buf[c + 8] in (1, 4):
            buf[c + 8] ^= 5
        if typ != 0x0201:
            continue
        count, start = struct.unpack_from('<II', buf, c + 12)
        for i in range(count):
            eo, = struct.unpack_from('<I', buf, c + h + 4 * i)
            if eo == 0xffffffff:
                continue
            e = c + start + eo
            esize, flags = struct.unpack_from('<HH', buf, e)
            if not flags & 1:
                value(buf, e + esize)
                continue
            swap(buf, e + 8)  # parent
            m = e + esize
            for _ in range(struct.unpack_from('<I', buf, e + 12)[0]):
                swap(buf, m)  # ResTable_map name
                value(buf, m + 4)
                m += 12


def xml(buf):
    for c, typ, h, sz in chunks(buf, 8, len(buf)):
        if typ == 0x0180:
            for i in range(c + h, c + sz, 4):
                swap(buf, i)
        elif typ == 0x0102:
            x = c + h
            start, asize, count = struct.unpack_from('<HHH', buf, x + 8)
            for i in range(count):
                value(buf, x + start + i * asize + 12)


def main(ap, rdir):
    with zipfile.ZipFile(ap) as z:
        items = [(i, bytearray(z.read(i))) for i in z.infolist()]
    for info, buf in items:
        if info.filename == 'resources.arsc':
            for c, typ, h, sz in chunks(buf, 12, len(buf)):
                if typ == 0x0200:
                    package(buf, c, h, sz)
        elif info.filename.endswith('.xml') and buf[:4] == b'\x03\x00\x08\x00':
            xml(buf)
    with zipfile.ZipFile(ap + '.tmp', 'w') as z:
        for info, buf in items:
            z.writestr(info, bytes(buf))
    os.replace(ap + '.tmp', ap)
    for d, _, files in os.walk(rdir):
        for f in files:
            if f == 'R.java':
                path = os.path.join(d, f)
                text = open(path).read()
                new = re.sub(r'0x7f0([14])', lambda m: '0x7f0' + ('4' if m.group(1) == '1' else '1'), text)
                if new != text:
                    open(path, 'w').write(new)


main(*sys.argv[1:])
