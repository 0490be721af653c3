#!/usr/bin/env python3
"""Writes src/main/res/values/ids.xml (each @+id/ of the layouts) and public.xml (each resource
that res/ defines and the first commit's R.java names, pinned to R.java's id), so that aapt gives
the app's resources the ids the hand-written R.java holds. Run by build/android-prepare.sh."""
import os, re, sys
import xml.etree.ElementTree as ET

base = sys.argv[1]
res = os.path.join(base, 'src/main/res')
rjava = open(os.path.join(base, 'src/main/java/vn/bellevik/zipextractor/R.java')).read()
pinned, cls = {}, None
for line in rjava.splitlines():
    m = re.search(r'static final class (\w+)', line)
    if m:
        cls = m.group(1)
    m = re.search(r'static int (\w+) = (\d+);', line)
    if m:
        pinned[(cls, m.group(1))] = int(m.group(2))

defined, layout_ids = set(), set()
generated = ('public.xml', 'ids.xml')
for folder in sorted(os.listdir(res)):
    kind = folder.split('-')[0]
    for name in sorted(os.listdir(os.path.join(res, folder))):
        path = os.path.join(res, folder, name)
        if kind != 'values':
            defined.add((kind, name.split('.')[0]))
            if name.endswith('.xml'):
                layout_ids.update(re.findall(r'"@\+id/(\w+)"', open(path).read()))
            continue
        if name in generated:
            continue
        for el in ET.parse(path).getroot():
            n = el.get('name')
            if n is None:
                continue
            tag = el.tag if el.tag != 'item' else el.get('type')
            if tag == 'declare-styleable':
                for a in el:
                    if not a.get('name').startswith('android:'):
                        defined.add(('attr', a.get('name')))
                continue
            defined.add((tag, n.replace('.', '_')))

ids_xml = ['<?xml version="1.0" encoding="utf-8"?>', '<!-- Written by build/pin-resources.py: the ids the layouts make -->', '<resources>']
for n in sorted(layout_ids - {n for (t, n) in defined if t == 'id'}):
    ids_xml.append(f'    <item type="id" name="{n}" />')
    defined.add(('id', n))
ids_xml.append('</resources>')

public = ['<?xml version="1.0" encoding="utf-8"?>', '<!-- Written by build/pin-resources.py: each resource res/ defines, at its id in R.java (anim and attr with types 1 and 4 swapped, see build/swap-types.py) -->', '<resources>']
style_names = {}
for folder in sorted(os.listdir(res)):
    if folder.startswith('values'):
        for name in os.listdir(os.path.join(res, folder)):
            if name not in generated:
                for el in ET.parse(os.path.join(res, folder, name)).getroot():
                    if el.tag == 'style':
                        style_names[el.get('name').replace('.', '_')] = el.get('name')
for (t, n) in sorted(defined):
    if (t, n) in pinned:
        real = style_names.get(n, n) if t == 'style' else n
        rid = pinned[(t, n)]
        if t in ('anim', 'attr'):  # aapt v1 wants attr as type 1: swap types 1 and 4, build/swap-types.py swaps back
            rid ^= 0x050000
        public.append(f'    <public type="{t}" name="{real}" id="0x{rid:08x}" />')
public.append('</resources>')

values = os.path.join(res, 'values')
os.makedirs(values, exist_ok=True)
for fname, lines in (('ids.xml', ids_xml), ('public.xml', public)):
    text = '\n'.join(lines) + '\n'
    path = os.path.join(values, fname)
    if not os.path.exists(path) or open(path).read() != text:
        open(path, 'w').write(text)
