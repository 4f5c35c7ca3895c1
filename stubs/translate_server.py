#!/usr/bin/env python3
"""Stand-in for the online translation service that utlis/Translation.kt calls.

Answers GET /translate_a/single?client=gtx&sl=<source>&tl=<target>&dt=t&q=<text> on loopback
with the service's reply shape: a JSON array whose first element lists segments, each segment
starting with its translated text. Debian's apertium translates; a pair it has no data for
answers HTTP 400.

Usage: python3 stubs/translate_server.py [port]   (default 8765; port 0 picks a free one)
The port in use is printed on the first line of standard output.
"""
import json
import subprocess
import sys
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, urlparse

# The app's language codes (R.raw.languages) as apertium names them.
APERTIUM = dict(pair.split(":") for pair in (
    "af:afr sq:sqi am:amh ar:ara hy:hye az:aze eu:eus be:bel bn:ben bg:bul ca:cat zh-CN:zho "
    "hr:hbs cs:ces da:dan nl:nld en:eng eo:epo et:est tl:tgl fi:fin fr:fra gl:glg ka:kat de:deu "
    "el:ell gu:guj iw:heb hi:hin hu:hun is:isl id:ind ga:gle it:ita ja:jpn kn:kan km:khm ko:kor "
    "lv:lav lt:lit mk:mkd ms:msa mt:mlt no:nob fa:fas pl:pol pt:por ro:ron ru:rus sr:srp si:sin "
    "sk:slk sl:slv es:spa sw:swa sv:swe ta:tam te:tel th:tha tr:tur uk:ukr ur:urd vi:vie cy:cym"
).split())


def translate(source, target, text):
    mode = f"{APERTIUM.get(source, source)}-{APERTIUM.get(target, target)}"
    done = subprocess.run(["apertium", "-u", mode], input=text, capture_output=True, text=True)
    if done.returncode != 0:
        raise ValueError(done.stderr.strip() or f"no data for {mode}")
    return done.stdout.rstrip("\n")


class Handler(BaseHTTPRequestHandler):
    def do_GET(self):
        url = urlparse(self.path)
        query = {key: values[0] for key, values in parse_qs(url.query).items()}
        if url.path != "/translate_a/single" or not {"sl", "tl", "q"} <= query.keys():
            return self.answer(404, {"error": "unknown request"})
        try:
            translated = translate(query["sl"], query["tl"], query["q"])
        except ValueError as error:
            return self.answer(400, {"error": str(error)})
        self.answer(200, [[[translated, query["q"], None, None, 10]], None, query["sl"]])

    def answer(self, status, body):
        data = json.dumps(body, ensure_ascii=False).encode("utf-8")
        self.send_response(status)
        self.send_header("Content-Type", "application/json; charset=utf-8")
        self.send_header("Content-Length", str(len(data)))
        self.end_headers()
        self.wfile.write(data)

    def log_message(self, format, *args):
        pass


if __name__ == "__main__":
    server = ThreadingHTTPServer(("127.0.0.1", int(sys.argv[1]) if len(sys.argv) > 1 else 8765), Handler)
    print(server.server_address[1], flush=True)
    server.serve_forever()
