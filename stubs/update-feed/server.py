#!/usr/bin/env python3
"""Stand-in for the app's update feed: serves the small JSON version document that UpdatesScreen
reads, {"version": ..., "source": ..., "url": ...}, at every GET path, and prints each request.

    python3 stubs/update-feed/server.py 0.0.6 [--port 8487] [--source GITHUB|FDROID] [--url URL]

The first line printed is "listening <port>" (--port 0 picks a free one).
The app reads the feed from the shared preference update_feed_url (file "updates"), which
defaults to http://127.0.0.1:8487/, so a run on this machine needs no setting.
"""
import argparse, json
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer

parser = argparse.ArgumentParser(description=__doc__.splitlines()[0])
parser.add_argument("version")
parser.add_argument("--port", type=int, default=8487)
parser.add_argument("--source", default="GITHUB", choices=["GITHUB", "FDROID"])
parser.add_argument("--url", default=None, help="page the update opens (default: this server's /download)")
args = parser.parse_args()


class Feed(BaseHTTPRequestHandler):
    def do_GET(self):
        self.send_response(200)
        self.send_header("Content-Type", "application/json")
        self.send_header("Content-Length", str(len(body)))
        self.end_headers()
        self.wfile.write(body)


server = ThreadingHTTPServer(("127.0.0.1", args.port), Feed)
port = server.server_address[1]
url = args.url or f"http://127.0.0.1:{port}/download"
body = json.dumps({"version": args.version, "source": args.source, "url": url}).encode()
print(f"listening {port}", flush=True)
print(f"update feed on http://127.0.0.1:{port}/ serving {body.decode()}", flush=True)
server.serve_forever()
