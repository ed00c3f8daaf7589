#!/usr/bin/env python3
"""Rewrites an unpacked AAR's res/ in place so that Debian's aapt2 (Android 10, framework API 29)
reads it: expands <macro>s (newer than that aapt2), drops the tags it does not know, and drops
what names a framework resource that the framework list (argv[2]: API 29's resources and the later
public attributes that android.sh adds) lacks."""
import os
import re
import shutil
import sys
import xml.etree.ElementTree as ET

ANDROID = "{http://schemas.android.com/apk/res/android}"
UNKNOWN_TAGS = {"overlayable", "staging-public-group", "staging-public-group-final", "macro"}


def framework_names(path):
    names = set()
    for line in open(path):
        m = re.search(r"resource 0x01[0-9a-f]{6} ([a-z]+)/(\S+)", line)
        if m:
            names.add((m.group(1), m.group(2)))
    return names


def known(fw, text):
    """False when text refers to a framework resource that the framework list lacks."""
    for m in re.finditer(r"[?@]\*?android:(?:(\w+)/)?([\w.]+)", text or ""):
        kind = m.group(1) or "attr"
        if (kind, m.group(2)) not in fw:
            return False
    return True


def main(res, fw_path):
    fw = framework_names(fw_path)
    fw_attrs = {n for k, n in fw if k == "attr"}
    macros = {}
    files = []
    for d in sorted(os.listdir(res)):
        v = re.search(r"-v(\d+)$", d)
        if v and int(v.group(1)) > 29:
            # Only newer framework versions read these; the base folders stay.
            shutil.rmtree(os.path.join(res, d))
            continue
        for f in sorted(os.listdir(os.path.join(res, d))):
            if f.endswith(".xml"):
                files.append((d, os.path.join(res, d, f)))
    trees = {}
    for d, path in files:
        try:
            trees[path] = ET.parse(path)
        except ET.ParseError:
            continue
        if d.startswith("values"):
            for el in trees[path].getroot():
                if el.tag == "macro":
                    macros[el.get("name")] = (el.text or "").strip()

    def expand(text):
        for _ in range(10):
            if text is None or "@macro/" not in text:
                break
            text = re.sub(r"@macro/([\w.]+)", lambda m: macros.get(m.group(1), m.group(0)), text)
        return text

    for d, path in files:
        tree = trees.get(path)
        if tree is None:
            continue
        root = tree.getroot()
        if d.startswith("values"):
            for el in list(root):
                if el.tag in UNKNOWN_TAGS:
                    root.remove(el)
                    continue
                if el.tag == "declare-styleable":
                    for attr in list(el):
                        n = attr.get("name", "")
                        if n.startswith("android:") and n[8:] not in fw_attrs:
                            el.remove(attr)
                    continue
                if el.tag == "public" and el.get("type") == "attr" and not known(fw, "?" + el.get("name", "")):
                    root.remove(el)
                    continue
                el.text = expand(el.text)
                if not known(fw, el.text):
                    root.remove(el)
                    continue
                for item in list(el):
                    n = item.get("name", "")
                    item.text = expand(item.text)
                    if (n.startswith("android:") and n[8:] not in fw_attrs) or not known(fw, item.text):
                        el.remove(item)
        else:
            for el in root.iter():
                for k in list(el.attrib):
                    el.attrib[k] = expand(el.attrib[k])
                    if (k.startswith(ANDROID) and k[len(ANDROID):] not in fw_attrs) or not known(fw, el.attrib[k]):
                        del el.attrib[k]
                if el.text:
                    el.text = expand(el.text)
        tree.write(path, encoding="utf-8", xml_declaration=True)


if __name__ == "__main__":
    ET.register_namespace("android", ANDROID[1:-1])
    ET.register_namespace("app", "http://schemas.android.com/apk/res-auto")
    ET.register_namespace("tools", "http://schemas.android.com/tools")
    ET.register_namespace("aapt", "http://schemas.android.com/aapt")
    main(sys.argv[1], sys.argv[2])
